/*
 * Builds signed JSON requests for three endpoints under one base URL (daifu, daifu query and
 * partner balance) and posts them through one shared HttpUtil. Each request object is stamped with
 * the configured merchant number and key, hashed, given that hash as its sign field, then
 * serialized again as the request body.
 */
package com.soltavo.changjiekftdf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.soltavo.changjiekftdf.model.Base;
import com.soltavo.changjiekftdf.model.Daifu;
import com.soltavo.changjiekftdf.model.QueryDaifu;
import com.soltavo.channel.inter.Logger;
import com.soltavo.channel.util.EncryptUtil;
import com.soltavo.channel.util.HttpUtil;

import java.util.TreeMap;

public class ChangjieKftDf {

    private String baseurl;
    private String merchantNo;
    private String key;
    private HttpUtil httpUtil = new HttpUtil();

    public ChangjieKftDf(String baseurl, String merchantNo, String key) {
        this.baseurl = baseurl;
        this.merchantNo = merchantNo;
        this.key = key;
    }

    public void setLogger(Logger logger) {
        this.httpUtil.setLogger(logger);
    }

    /**
     * Mutates obj: the merchant number and key are set before serializing, so both appear among
     * the hashed values and in the request body later sent. The JSON round trip into a TreeMap
     * orders the fields by name.
     */
    public String sign(Base obj) {
        obj.setYtMerchantNumber(merchantNo);
        obj.setYtKey(key);
        StringBuffer sb = new StringBuffer();

        // MD5 over the key followed by all non-null field values except "sign", in key order
        TreeMap<String, Object> map = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<TreeMap<String, Object>>() {
        });

        sb.append(key);
        for (String name : map.keySet()) {
            if ("sign".equals(name) || null == map.get(name))
                continue;
            sb.append(map.get(name));
        }
        return EncryptUtil.md5Encrypt(sb.toString());
    }

    private String sendRequest(String url, Base obj) {
        // The hash must be set before the body is serialized. Since the sign field is skipped when
        // hashing, signing an already signed object gives the same hash again.
        obj.setSign(sign(obj));

        return httpUtil.postJson(url, JSON.toJSONString(obj));
    }

    public String daifu(Daifu daifu) {
        return sendRequest(baseurl + "/kftdf_df", daifu);
    }

    public String queryDaifu(QueryDaifu queryDaifu) {
        return sendRequest(baseurl + "/kftdf_query_df", queryDaifu);
    }

    public String queryBalance() {
        return sendRequest(baseurl + "/kftdf_partner_balance", new Base());
    }
}
