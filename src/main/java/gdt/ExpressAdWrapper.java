package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * One GDT express ad; its video events go to target.
 */
public class ExpressAdWrapper {
    /**
     * Public and unset by default, so it starts out null.
     */
    public Function<SparseArray<Object>, Object> target;
}
