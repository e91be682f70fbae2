/*
 * Callback that takes one text message per call, such as a request or an answer.
 */
package com.soltavo.channel.inter;

public interface Logger {

    void log(String msg);
}
