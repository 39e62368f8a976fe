// Adapter: material3's ColorScheme under the name the decompiled code gives it; holds the real one.
package S;

public final class ColorScheme {
    public final androidx.compose.material3.ColorScheme real;

    public ColorScheme(androidx.compose.material3.ColorScheme real) {
        this.real = real;
    }
}
