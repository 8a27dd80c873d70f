package androidx.databinding;

/**
 * The app's binding component: the data-binding compiler writes this interface into every app that
 * uses data binding, with one getter per class holding instance binding adapters. The app's layouts
 * use none, so it has no members.
 */
public interface DataBindingComponent {
}
