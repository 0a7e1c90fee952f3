package androidx.databinding;

/**
 * The Android build generates this interface for each app, with a getter for every class that
 * declares instance binding adapters. The app has none, so it is empty; the library refers to it
 * by name and the bindings only ever pass null or DataBindingUtil's default.
 */
public interface DataBindingComponent {
}
