package results;

/** Stand-in: invented name for androidx.activity.result.ActivityResult (resultCode, data). */
public class ActivityResult {
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityResult(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
