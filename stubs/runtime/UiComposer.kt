// Adapter: Compose runtime's Composer under another name the decompiled files give it (the same composer as runtime.Composer and W.o_2).
package runtime

interface UiComposer : Composer
