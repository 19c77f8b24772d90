package adn;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * The callback a GDT "adn" loader reports its events to: a sparse array of event code, result class
 * and payload, as the mediation adapters pass them.
 */
public interface AdCallback extends Function<SparseArray<Object>, Object> {
}
