// Stand-in for vivo's union SDK (not served by any registry): receives the result code of a payment.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

    void onVivoPayResult(int code, OrderResultInfo orderResultInfo);
}
