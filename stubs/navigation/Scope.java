// Adapter: Compose ui's FocusManager under its renamed name (the focus owner, navigation.Host, is the one the code is handed).
package navigation;

public interface Scope {
}
