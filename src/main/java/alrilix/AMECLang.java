/*
 * Translation key entries for Mekanism's text API. Each constant builds its key once, from a type
 * and a path under the mod namespace passed through Util.m_137492_, and getTranslationKey returns
 * that stored key unchanged.
 */
package alrilix;

import mekanism.api.text.ILangEntry;

import net.minecraft.Util;

public class AMECLang implements ILangEntry {
    private final String key;

    private AMECLang(String type, String path) {
        this(Util.m_137492_(type, AMECConstants.rl(path)));
    }

    private AMECLang(String key) {
        this.key = key;
    }

    public String getTranslationKey() {
        return this.key;
    }

    public static final AMECLang CREATIVE_TAB = new AMECLang("tab", "tab_name");
    public static final AMECLang MACHINE_DESCRIPTION = new AMECLang("description", "machine");

}
