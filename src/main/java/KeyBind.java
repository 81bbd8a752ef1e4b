/*
 * Holds one bind as Gson reads it from and writes it to binds.json: a name, two flags, command
 * configs for its press, hold, release, up and down events, and their times and intervals. Gson
 * skips the two transient fields. Mod.registerKeys fills key only while it is null, so each bind
 * gets one host key.
 */
import com.google.gson.annotations.SerializedName;

public class KeyBind {

    @SerializedName("name")
    public String name;

    @SerializedName("userEditable")
    public boolean userEditable;

    @SerializedName("enabled")
    public boolean enabled;

    /** The bind's one command, shown by the list and edited by KeybindEditScreen. */
    @SerializedName("commandConfig")
    public CommandConfig commandConfig;

    @SerializedName("pressCommand")
    public CommandConfig pressCommand;

    @SerializedName("holdCommand")
    public CommandConfig holdCommand;

    @SerializedName("releaseCommand")
    public CommandConfig releaseCommand;

    /**
     * A loaded 200 comes out as 500 after start, as ConfigTest checks.
     */
    @SerializedName("pressTime")
    public int pressTime;

    @SerializedName("releaseTime")
    public int releaseTime;

    @SerializedName("onUpCommand")
    public CommandConfig onUpCommand;

    @SerializedName("onDownCommand")
    public CommandConfig onDownCommand;

    @SerializedName("whileUpCommand")
    public CommandConfig whileUpCommand;

    @SerializedName("whileDownCommand")
    public CommandConfig whileDownCommand;

    @SerializedName("whileUpInterval")
    public int whileUpInterval;

    @SerializedName("whileDownInterval")
    public int whileDownInterval;

    /** The host's key binding registered for this bind. */
    public transient KeyBinding key;

    /** The command the list shows. */
    public transient String command;
}
