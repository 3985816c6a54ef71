/*
 * Maps pay result codes to GameSdk.payCallback: 0 reports the trans no and then signals success,
 * -1 signals cancel, -100 is ignored, and any other code signals an error.
 */
package app.vivo.ads;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;

public final class PayResultCallback implements  VivoPayCallback {
	@Override
	public void onVivoPayResult(int code,OrderResultInfo orderResultInfo) {
		if (code == 0) {
			GameSdk.reportOrder(orderResultInfo.getTransNo());
			GameSdk.payCallback.onSuccess();
			// 支付成功，使用vivo支付信息上报接口上报
		} else if (code == -1) {
			GameSdk.payCallback.onCancel();
			// 支付取消
		} else if (code != -100) {
			GameSdk.payCallback.onError("支付失败");
			// 支付失败
		}
	}
}
