package androidx.databinding;

/** The data binding compiler of a Gradle build generates this interface; no AAR holds it. */
public interface DataBindingComponent {
}
