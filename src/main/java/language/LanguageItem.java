/*
 * Plain data row. id, title and subtitle are fixed, while checked and selectionDisabled stay
 * mutable, so a list can update a row in place without rebuilding it.
 */
package language;

/**
 * One row of a language list (intro and settings): the language id, its title and flag label, whether it
 * is the chosen one, and whether its choice just changed (the row then animates its check icon).
 */
public final class LanguageItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public boolean checked;
    public boolean selectionDisabled;

    public LanguageItem(String id, String title, String subtitle, boolean checked, boolean selectionDisabled) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.selectionDisabled = selectionDisabled;
    }
}
