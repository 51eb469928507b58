package textmenu;

/** Stand-in: the holder of the two text-selection preview highlights under an invented name. */
public class TextButtonKt {
    public status.ToolbarStatus primaryStatus = status.ToolbarStatus.HIDDEN;
    public status.ToolbarStatus secondaryStatus = status.ToolbarStatus.HIDDEN;

    public void setPrimaryStatus(status.ToolbarStatus status) {
        primaryStatus = status;
    }

    public void setSecondaryStatus(status.ToolbarStatus status) {
        secondaryStatus = status;
    }
}
