// Stand-in for vivo's ad SDK (not served by any registry): ad config, only declared as a field here.
package com.vivo.mobilead.model;

public class VAdConfig {
}
