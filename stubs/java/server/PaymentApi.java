// Part of the stand-in for the hospital's server: the external payment platform's trade/create (a mock; trades stay unpaid).
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.HospitalServer.*;

/**
 * 支付平台下单（pay.hospital.example/app.interface、trade.payment.example/binaural.app.interface 的 trade/create）。
 * 交易一律未支付，只有测试调用 HospitalServer.markPaid 才变为已支付。
 */
class PaymentApi {

    static void register(Map<String, Handler> routes) {
        routes.put("trade/create", r -> {
            double amount = toDouble(r.get("total_amount"));
            JsonObject o;
            if (r.get("out_order_no").isEmpty() || amount <= 0) {
                o = obj("return_msg", "下单失败：订单号或金额无效");
            } else {
                // 同一商户单号重复下单时返回原交易
                JsonObject trade = find(state().trades, "out_order_no", r.get("out_order_no"));
                if (trade == null) {
                    trade = obj("trade_no", "T" + System.currentTimeMillis() + state().trades.size(), "out_order_no", r.get("out_order_no"),
                            "total_amount", amount, "mode_dict_code", r.get("mode_dict_code"), "order_type", r.get("order_type"),
                            "his_input", r.get("his_input"), "user_id", r.get("user_id"), "paid", 0, "CreateDate", now());
                    state().trades.add(trade);
                }
                String tradeNo = s(trade, "trade_no");
                // In this stub the WeChat parameters in app_json carry a sign that is only the hex
                // hash code of "sign" plus the trade number. WeChat Pay instead expects a
                // signature that the merchant key computes over the other fields.
                o = obj("return_msg", "下单成功", "trade_no", tradeNo, "out_order_no", s(trade, "out_order_no"),
                        "app", "out_trade_no=" + s(trade, "out_order_no") + "&amp;trade_no=" + tradeNo + "&amp;total_amount=" + amount,
                        "app_json", obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000000", "prepayid", "wx" + tradeNo,
                                "noncestr", Integer.toHexString(tradeNo.hashCode()), "timestamp", "" + System.currentTimeMillis() / 1000,
                                "package", "Sign=WXPay", "sign", Integer.toHexString(("sign" + tradeNo).hashCode())).toString());
            }
            return new Whole(o);
        });
    }

    static boolean markPaid(String tradeNo) {
        JsonObject trade = find(state().trades, "trade_no", tradeNo);
        if (trade != null) trade.addProperty("paid", 1);
        return trade != null;
    }
}
