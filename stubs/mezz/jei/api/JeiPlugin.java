// Stand-in for JEI's @JeiPlugin: marks the plugins JEI finds and calls.
package mezz.jei.api;

public @interface JeiPlugin {
}
