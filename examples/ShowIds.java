import com.alsaria.atistore.R;

// Uses the resource id table as the app's code does: ids by name, and a custom view's attribute by index.
public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("drawable emoji_ios_1f468_1f3fb = 0x%08x%n", R.drawable.emoji_ios_1f468_1f3fb);
        System.out.printf("font iran_sans_light = 0x%08x%n", R.font.iran_sans_light);
        System.out.printf("id menu_aticlub = 0x%08x%n", R.id.menu_aticlub);
        System.out.printf("layout record_view_layout = 0x%08x%n", R.layout.record_view_layout);
        System.out.printf("string access_error = 0x%08x%n", R.string.access_error);
        int attr = R.styleable.RecordView[R.styleable.RecordView_slide_to_cancel_text];
        System.out.printf("RecordView attr slide_to_cancel_text = 0x%08x%n", attr);
    }
}
