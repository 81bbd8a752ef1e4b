import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of binds.json: a list of profiles.
 */
public class ProfileListType extends TypeToken<List<KeybindCategory>> {

    public ProfileListType(KeybindManager manager) {
        super();
    }
}
