/*
 * Sends a JSON body by HTTP POST and returns the whole response body as one string. If a Logger
 * has been set beforehand, it logs the URL with the request body and then the answer; with none,
 * nothing is logged.
 */
package com.soltavo.channel.util;

import com.soltavo.channel.inter.Logger;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class HttpUtil {

    private Logger logger;

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public String postJson(String url, String json) {
        if (logger != null)
            logger.log("request " + url + " " + json);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            conn.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token; an empty body makes next() throw NoSuchElementException.
            String answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            if (logger != null)
                logger.log("answer " + answer);
            return answer;
        } catch (IOException e) {
            // I/O failures surface unchecked, including error statuses of 400 and above, which
            // make getInputStream throw.
            throw new UncheckedIOException(e);
        }
    }
}
