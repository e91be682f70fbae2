/*
 * Pins the signature for a sample payout to a fixed digest, then runs a payout, an order lookup
 * and a balance query against a local KftGateway, reading each answer's JSON with fastjson. It
 * also checks the codes returned for an unknown order and for a client signing with the wrong key.
 */
package com.soltavo.changjiekftdf;

import com.alibaba.fastjson.JSON;
import com.soltavo.changjiekftdf.model.Daifu;
import com.soltavo.changjiekftdf.model.QueryDaifu;
import com.soltavo.changjiekftdf.stub.KftGateway;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ChangjieKftDfTest {

    @Test
    public void signsKeyThenNonNullValuesInKeyOrder() {
        Daifu daifu = new Daifu();
        daifu.setOrderNo("O1");
        daifu.setAmount("100");
        // The expected digest is fixed, so any change to how sign builds its input for merchant
        // M1, key k1 and these two fields fails here.
        assertEquals("39b4dd1582b870e4b9d995b4b2350245", new ChangjieKftDf("", "M1", "k1").sign(daifu));
    }

    @Test
    public void paysOutFindsItTakesBalanceAndRefusesWrongKey() throws Exception {
        // Port 0 lets the system choose a free port; the gateway starts with balance 500 under
        // merchant M1 and key k1.
        HttpServer server = new KftGateway("M1", "k1", "500").start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        ChangjieKftDf kft = new ChangjieKftDf(url, "M1", "k1");
        List<String> log = new ArrayList<>();
        kft.setLogger(log::add);
        Daifu daifu = new Daifu();
        daifu.setOrderNo("O1");
        daifu.setAmount("120");
        assertEquals("0000", JSON.parseObject(kft.daifu(daifu)).getString("code"));
        QueryDaifu query = new QueryDaifu();
        query.setOrderNo("O1");
        assertEquals("120", JSON.parseObject(kft.queryDaifu(query)).getJSONObject("payout").getString("amount"));
        // The starting balance of 500 minus the 120 payout leaves 380.
        assertEquals("380", JSON.parseObject(kft.queryBalance()).getString("balance"));
        // Expects two entries for each of the three calls, a request and its answer.
        assertEquals(6, log.size());
        query.setOrderNo("O2");
        // O2 was never paid out, so the lookup finds nothing and answers 1004.
        assertEquals("1004", JSON.parseObject(kft.queryDaifu(query)).getString("code"));
        // Key k2 gives a signature that differs from the one the gateway computes with k1, so it
        // refuses the request with 1001.
        assertEquals("1001", JSON.parseObject(new ChangjieKftDf(url, "M1", "k2").queryBalance()).getString("code"));
        server.stop(0);
    }
}
