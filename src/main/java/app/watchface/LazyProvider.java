package app.watchface;

/** Makes its instance when first asked. */
public interface LazyProvider extends InstanceFactory {
}
