// Adapter: material3's Text(String) under another name some decompiled files give it; text is material.Texts.text.
package material;

public final class MaterialText extends Texts {
    private MaterialText() {
    }
}
