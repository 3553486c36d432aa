// Stand-in for Astral Mekanism's GeneralCachedRecipe: runs a recipe for its ticks.
package astral_mekanism.generalrecipe.cachedrecipe;

import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import mekanism.api.recipes.cache.CachedRecipe.OperationTracker;
import mekanism.api.recipes.cache.CachedRecipe.OperationTracker.RecipeError;

public abstract class GeneralCachedRecipe<R> implements ICachedRecipe<R> {
    protected final R recipe;
    private Consumer<Set<RecipeError>> errorsChanged = errors -> {};
    private BooleanSupplier canHolderFunction = () -> true;
    private Consumer<Boolean> setActive = active -> {};
    private IntSupplier requiredTicks = () -> 1;
    private IntSupplier baselineMaxOperations = () -> 1;
    private Runnable onFinish = () -> {};
    private IntConsumer operatingTicksChanged = ticks -> {};
    private Set<RecipeError> errors = Set.of();
    private int operatingTicks;

    protected GeneralCachedRecipe(R recipe, BooleanSupplier recheckAllErrors) {
        this.recipe = recipe;
    }

    protected abstract void calculateOperationsThisTick(OperationTracker tracker);

    protected abstract void finishProcessing(int operations);

    @Override
    public R getRecipe() {
        return recipe;
    }

    @Override
    public void process() {
        int operations = 0;
        if (canHolderFunction.getAsBoolean()) {
            OperationTracker tracker = new OperationTracker(baselineMaxOperations.getAsInt());
            calculateOperationsThisTick(tracker);
            if (!tracker.getErrors().equals(errors)) {
                errors = tracker.getErrors();
                errorsChanged.accept(errors);
            }
            operations = tracker.getMaxOperations();
        }
        if (operations > 0) {
            setActive.accept(true);
            if (++operatingTicks >= requiredTicks.getAsInt()) {
                operatingTicks = 0;
                finishProcessing(operations);
                onFinish.run();
            }
        } else {
            setActive.accept(false);
            if (operations < 0) {
                operatingTicks = 0;
            }
        }
        if (requiredTicks.getAsInt() > 1) {
            operatingTicksChanged.accept(operatingTicks);
        }
    }

    public GeneralCachedRecipe<R> setErrorsChanged(Consumer<Set<RecipeError>> errorsChanged) {
        this.errorsChanged = errorsChanged;
        return this;
    }

    public GeneralCachedRecipe<R> setCanHolderFunction(BooleanSupplier canHolderFunction) {
        this.canHolderFunction = canHolderFunction;
        return this;
    }

    public GeneralCachedRecipe<R> setActive(Consumer<Boolean> setActive) {
        this.setActive = setActive;
        return this;
    }

    public GeneralCachedRecipe<R> setRequiredTicks(IntSupplier requiredTicks) {
        this.requiredTicks = requiredTicks;
        return this;
    }

    public GeneralCachedRecipe<R> setBaselineMaxOperations(IntSupplier baselineMaxOperations) {
        this.baselineMaxOperations = baselineMaxOperations;
        return this;
    }

    public GeneralCachedRecipe<R> setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
        return this;
    }

    public GeneralCachedRecipe<R> setOperatingTicksChanged(IntConsumer operatingTicksChanged) {
        this.operatingTicksChanged = operatingTicksChanged;
        return this;
    }
}
