// Stand-in for vivo's union SDK (not served by any registry): init options, here only the privacy flag.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

    public boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
