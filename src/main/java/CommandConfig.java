import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommandConfig {

    /** The chat commands to run; null when there are none. */
    @SerializedName("commands")
    public List<String> commands;

    public transient boolean dirty;
}
