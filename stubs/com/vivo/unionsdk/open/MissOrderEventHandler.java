// Stand-in for vivo's union SDK (not served by any registry): receives orders that were paid but not yet reported.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {

    void process(List<OrderResultInfo> orders);
}
