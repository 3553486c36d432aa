// Stand-in for Mekanism's CachedRecipe, here only the holder of its OperationTracker.
package mekanism.api.recipes.cache;

import java.util.EnumSet;
import java.util.Set;

public class CachedRecipe {
    public static class OperationTracker {
        private final Set<RecipeError> errors = EnumSet.noneOf(RecipeError.class);
        private int maxOperations;

        public OperationTracker(int baselineMaxOperations) {
            maxOperations = baselineMaxOperations;
        }

        public void updateOperations(int operations) {
            maxOperations = Math.min(maxOperations, operations);
        }

        public void resetProgress(RecipeError error) {
            errors.add(error);
            maxOperations = -1;
        }

        public void mismatchedRecipe() {
            maxOperations = -1;
        }

        public int getMaxOperations() {
            return maxOperations;
        }

        public Set<RecipeError> getErrors() {
            return errors;
        }

        public enum RecipeError {
            NOT_ENOUGH_INPUT,
            NOT_ENOUGH_OUTPUT_SPACE
        }
    }
}
