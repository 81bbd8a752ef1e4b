/*
 * Keybind category mapped to JSON by Gson under the names given in SerializedName. The instance
 * initializer gives every new object a random UUID and an empty keybind list, and values read from
 * JSON replace them. Keybinds are added and removed only through this object's list.
 */
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KeybindCategory {

    @SerializedName("id")
    public UUID uuid;

    @SerializedName("userEditable")
    public boolean userEditable;

    @SerializedName("order")
    public int sortOrder;

    @SerializedName("name")
    public String name;

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("keybinds")
    public List<KeyBind> keybinds;

    {
        this.uuid = UUID.randomUUID();
        this.keybinds = new ArrayList<>();
    }

    /**
     * Keybinds created here are always user-editable. The new keybind is returned so the caller
     * can set it up further.
     */
    public KeyBind addKeybind(String name) {
        KeyBind keybind = new KeyBind();
        keybind.userEditable = true;
        keybind.name = name;

        this.keybinds.add(keybind);

        return keybind;
    }

    public void removeKeybind(KeyBind keybind) {
        // Expects keybind.key to be non-null. The binding is removed before the keybind leaves
        // the list.
        keybind.key.remove();
        this.keybinds.remove(keybind);
    }
}
