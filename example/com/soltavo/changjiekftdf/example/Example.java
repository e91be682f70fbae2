/*
 * Makes one payout for the order number and amount given as the first two arguments, queries that
 * same order, then asks for the balance at a gateway on local port 8089, printing log messages to
 * standard output.
 */
package com.soltavo.changjiekftdf.example;

import com.soltavo.changjiekftdf.ChangjieKftDf;
import com.soltavo.changjiekftdf.model.Daifu;
import com.soltavo.changjiekftdf.model.QueryDaifu;

public class Example {

    public static void main(String[] args) {
        ChangjieKftDf kft = new ChangjieKftDf("http://127.0.0.1:8089", "M10001", "demo-key");
        kft.setLogger(System.out::println);
        Daifu daifu = new Daifu();
        // Needs at least two arguments, or indexing args throws ArrayIndexOutOfBoundsException.
        daifu.setOrderNo(args[0]);
        daifu.setAmount(args[1]);
        kft.daifu(daifu);
        QueryDaifu query = new QueryDaifu();
        query.setOrderNo(args[0]);
        kft.queryDaifu(query);
        kft.queryBalance();
    }
}
