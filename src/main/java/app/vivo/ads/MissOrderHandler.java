package app.vivo.ads;

import com.vivo.unionsdk.open.MissOrderEventHandler;

import java.util.List;

/**
 * Forwards missed-order callbacks from the SDK to {@code AdManager#reportOrders(List)}.
 */
public class MissOrderHandler implements MissOrderEventHandler {

    /**
     * The manager that receives the missed-order list.
     */
    public final AdManager owner;

    public MissOrderHandler(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void process(List list) {
        // The list arrives untyped from the SDK and is passed on unchanged.
        this.owner.reportOrders(list);
    }
}
