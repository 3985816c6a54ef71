// Stand-in for vivo's union SDK (not served by any registry): payment info, only declared as a field here.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
}
