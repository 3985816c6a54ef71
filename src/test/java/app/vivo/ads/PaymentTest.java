/*
 * Checks GameSdk's payment path. Pay results that the union SDK delivers through
 * GameSdk.vivoPayCallback must reach the ResultCallback given to setPayCallback, and orders handed
 * to the missed-order handler registered during start must be reported complete. Each PayDialog
 * button must pass its channel number to the dialog's callback and close the dialog. AppTestBase
 * clears the singletons and VivoUnionSDK.reportedOrders before each test, so one test's callback
 * and reported orders never reach the next.
 */
package app.vivo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valletor.game.AppTestBase;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;

public class PaymentTest extends AppTestBase {

    /**
     * The assertions compare this list in call order, so each recorder method appends exactly one
     * entry.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Writes "success", the error message unchanged, or "cancel", so the assertions can tell the
     * three callback methods apart.
     */
    private final ResultCallback recorder = new ResultCallback() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onError(String errorMsg) {
            results.add(errorMsg);
        }

        @Override
        public void onCancel() {
            results.add("cancel");
        }
    };

    @Test
    public void payResultsReachTheCallback() {
        // The callback has to be set before any result arrives, because vivoPayCallback reports to
        // whatever callback is set at that moment.
        GameSdk.getInstance().setPayCallback("order-1", "金币", recorder);

        // Four codes go in but only three entries are expected out: code 0 gives "success", -1
        // gives "cancel", -100 gives the error "支付失败", and -2 adds nothing.
        GameSdk.vivoPayCallback.onVivoPayResult(0, new OrderResultInfo("T100"));
        GameSdk.vivoPayCallback.onVivoPayResult(-1, new OrderResultInfo(""));
        GameSdk.vivoPayCallback.onVivoPayResult(-100, new OrderResultInfo(""));
        GameSdk.vivoPayCallback.onVivoPayResult(-2, new OrderResultInfo(""));

        assertEquals(Arrays.asList("success", "cancel", "支付失败"), results);
        // Only the successful result's trade number is reported as complete; the three other
        // results carry empty numbers and are not reported.
        assertEquals(Arrays.asList("T100"), VivoUnionSDK.reportedOrders);
    }

    @Test
    public void missedOrdersRegisteredAtInitAreReportedComplete() {
        // The handler is read from VivoUnionSDK only after the game has started, so
        // YYLGameSdk.init, called from GameActivity.onCreate, must have registered it.
        startGame();
        VivoUnionSDK.missOrderEventHandler.process(
                Arrays.asList(new OrderResultInfo("M1"), new OrderResultInfo("M2")));

        // Both missed orders are expected to be reported, in the order they were handed over.
        assertEquals(Arrays.asList("M1", "M2"), VivoUnionSDK.reportedOrders);
    }

    @Test
    public void payDialogButtonsReportTheirChannelAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        // Each click closes its dialog, so every label gets a fresh dialog; the labels in this
        // order are expected to yield channels 1, 2 and 3.
        for (String label : new String[] {"微信", "支付宝", "退出支付"}) {
            PayDialog dialog = new PayDialog(activity, 0);
            dialog.setCallback(chosen::add);
            // The dialog is expected to show itself from its constructor, because nothing here
            // calls show().
            assertTrue(dialog.isShowing());
            findText(dialog.getWindow().getDecorView(), label).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList(1, 2, 3), chosen);
        // Three shown dialogs in total means one per pass, and no click opens a further dialog.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }
}
