// Stand-in for JEI's IRecipesGui: its recipes screen.
package mezz.jei.api.runtime;

public interface IRecipesGui {
}
