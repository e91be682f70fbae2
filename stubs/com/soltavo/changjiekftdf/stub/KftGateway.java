// Stand-in for the Changjie KFT payout gateway, which can't be reached from here.
package com.soltavo.changjiekftdf.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltavo.changjiekftdf.ChangjieKftDf;
import com.soltavo.changjiekftdf.model.Daifu;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Answers signed JSON requests on a loopback HTTP server, keeping payouts and the balance only in
 * memory: a payout path stores the order and subtracts its amount, a query path returns it, and
 * any other path returns the balance.
 */
public class KftGateway {

    private ChangjieKftDf signer;
    private BigDecimal balance;
    private Map<String, Daifu> payouts = new HashMap<>();

    public KftGateway(String merchantNo, String key, String balance) {
        this.signer = new ChangjieKftDf("", merchantNo, key);
        this.balance = new BigDecimal(balance);
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server;
    }

    // each request's fields are among Daifu's
    private void handle(HttpExchange ex) throws IOException {
        Daifu req = JSON.parseObject(new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next(), Daifu.class);
        String path = ex.getRequestURI().getPath();
        JSONObject res = new JSONObject().fluentPut("code", "0000").fluentPut("msg", "success");
        if (!req.getSign().equals(signer.sign(req))) {
            res.fluentPut("code", "1001").fluentPut("msg", "sign refused");
        } else if (path.equals("/kftdf_df")) {
            payouts.put(req.getOrderNo(), req);
            balance = balance.subtract(new BigDecimal(req.getAmount()));
        } else if (path.equals("/kftdf_query_df")) {
            res.put("payout", payouts.get(req.getOrderNo()));
            if (res.get("payout") == null)
                res.fluentPut("code", "1004").fluentPut("msg", "order not found");
        } else {
            res.put("balance", balance.toPlainString());
        }
        byte[] body = res.toJSONString().getBytes("UTF-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        new KftGateway("M10001", "demo-key", "1000.00").start(8089);
    }
}
