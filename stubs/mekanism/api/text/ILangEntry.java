// Stand-in for Mekanism's ILangEntry: a translation key.
package mekanism.api.text;

public interface ILangEntry {
    String getTranslationKey();
}
