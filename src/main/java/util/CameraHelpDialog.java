/*
 * Builds a centred dialog as wide as the display from one layout, with a title, six message slots
 * that take text or a background image, and up to two buttons that share one click listener.
 * createDialog creates the instance and stores it in a static field. setTitle, setBtn, setImages
 * and setMessage find their views on that stored instance rather than on the receiver, and return
 * it so calls can be chained. So createDialog must run first, and each later createDialog call
 * points every setter at the newest dialog.
 */
package util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;

public class CameraHelpDialog extends Dialog {

    /**
     * Shared by all instances and overwritten by each createDialog call; every setter reads its
     * views from here, so it is null until the first createDialog.
     */
    private static CameraHelpDialog progressDialog = null;
    /**
     * Set only by the one-argument constructor; createDialog uses the themed constructor, so this
     * stays null on the dialogs it builds.
     */
    private Context context=null;


    public CameraHelpDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CameraHelpDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CameraHelpDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static CameraHelpDialog createDialog(Context context){
        progressDialog = new CameraHelpDialog(context, R.style.ProgressDialogStyle);
        // Taps outside the window do not dismiss it; the back key still cancels it, since a Dialog
        // is cancelable by default.
        progressDialog.setCanceledOnTouchOutside(false);
        // The setters need this layout to hold the ids they look up; setBtn uses its views without
        // null checks, so a layout lacking them throws there.
        progressDialog.setContentView(R.layout.camera_help_dialog);

        // 宽度占满
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        // Fills outSize with the display size in pixels; only the width x is used, so e.g. a
        // 1080-pixel-wide display gives a 1080-pixel-wide window, while the height is left to the
        // theme and layout.
        display.getSize(outSize);
        WindowManager.LayoutParams localLayoutParams = progressDialog.getWindow().getAttributes();
        localLayoutParams.width = outSize.x;
        localLayoutParams.gravity = Gravity.CENTER;
        // Writing the attributes back with setAttributes applies the new width and gravity to the
        // window.
        progressDialog.getWindow().setAttributes(localLayoutParams);
        return progressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){

        if (progressDialog == null){
            return;
        }
    }

    /**
     * 设置标题
     * 
     * @param title
     * @return
     */
    public CameraHelpDialog setTitle(String title){
        // A null title, or a layout without this view, leaves the current title text unchanged.
        TextView tv_dialog_title = (TextView)progressDialog.findViewById(R.id.tv_dialog_title);
        if(tv_dialog_title !=null){
            if(title !=null){
                tv_dialog_title.setText(title);
            }
        }
        return progressDialog;
    }

    /**
     * 设置按钮
     * 
     * @param btnL
     * @param btnR
     * @param onClickListener
     * @return
     */
    public CameraHelpDialog setBtn(String btnL,String btnR,View.OnClickListener onClickListener){
        // Shows the button bar, then each button given non-empty text. Both buttons get the same
        // listener, so it must tell them apart by the clicked view. A null or empty left label
        // leaves the left button as it was, while a null or empty right label hides the right
        // button with GONE; e.g. setBtn("OK", null, l) yields a visible OK button and no right
        // button.
        LinearLayout layout_dialog_btn = (LinearLayout)progressDialog.findViewById(R.id.layout_dialog_btn);
        layout_dialog_btn.setVisibility(View.VISIBLE);
        Button btn_left = (Button)progressDialog.findViewById(R.id.btn_left);
        Button btn_right = (Button)progressDialog.findViewById(R.id.btn_right);
        if(btnL !=null){
            if(!"".equals(btnL)){
                btn_left.setVisibility(View.VISIBLE);
                btn_left.setText(btnL);
                btn_left.setOnClickListener(onClickListener);
            }
        }
        if(btnR !=null && !"".equals(btnR)){
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(btnR);
            btn_right.setOnClickListener(onClickListener);
        }else{
            btn_right.setVisibility(View.GONE);
        }
        return progressDialog;
    }

    public CameraHelpDialog setImages(Integer msg1,Integer msg2,Integer msg3,Integer msg4,Integer msg5,Integer msg6){
        // Each non-null argument is a drawable resource id, set as the background of the matching
        // slot, which is then made visible; null leaves that slot untouched. These are the same
        // views setMessage writes, so one slot can carry both text and an image.
        TextView tv_dialog_msg1 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg1);
        TextView tv_dialog_msg2 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg2);
        TextView tv_dialog_msg3 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg3);
        TextView tv_dialog_msg4 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg4);
        TextView tv_dialog_msg5 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg5);
        TextView tv_dialog_msg6 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg6);
        if(tv_dialog_msg1 !=null){
            if(msg1 !=null){
                tv_dialog_msg1.setVisibility(View.VISIBLE);
                tv_dialog_msg1.setBackgroundResource(msg1);
            }
        }
        if(tv_dialog_msg2 !=null){
            if(msg2 !=null){
                tv_dialog_msg2.setVisibility(View.VISIBLE);
                tv_dialog_msg2.setBackgroundResource(msg2);
            }
        }
        if(tv_dialog_msg3 !=null){
            if(msg3 !=null){
                tv_dialog_msg3.setVisibility(View.VISIBLE);
                tv_dialog_msg3.setBackgroundResource(msg3);
            }
        }
        if(tv_dialog_msg4 !=null){
            if(msg4 !=null){
                tv_dialog_msg4.setVisibility(View.VISIBLE);
                tv_dialog_msg4.setBackgroundResource(msg4);
            }
        }
        if(tv_dialog_msg5 !=null){
            if(msg5 !=null){
                tv_dialog_msg5.setVisibility(View.VISIBLE);
                tv_dialog_msg5.setBackgroundResource(msg5);
            }
        }
        if(tv_dialog_msg6 !=null){
            if(msg6 !=null){
                tv_dialog_msg6.setVisibility(View.VISIBLE);
                tv_dialog_msg6.setBackgroundResource(msg6);
            }
        }
        return progressDialog;
    }

    /**
     * 设置文字
     * 
     * @param msg1
     * @param msg2
     * @param msg3
     * @param msg4
     * @param msg5
     * @param msg6
     * @return
     */
    public CameraHelpDialog setMessage(String msg1, String msg2,String msg3,String msg4,String msg5,String msg6){
        TextView tv_dialog_msg1 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg1);
        TextView tv_dialog_msg2 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg2);
        TextView tv_dialog_msg3 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg3);
        TextView tv_dialog_msg4 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg4);
        TextView tv_dialog_msg5 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg5);
        TextView tv_dialog_msg6 = (TextView)progressDialog.findViewById(R.id.tv_dialog_msg6);
        // Slot 1 receives msg1 whatever it is, null or empty included, and its visibility is never
        // changed here; slots 2 to 6 change, and become visible, only for non-empty text.
        if(tv_dialog_msg1 !=null){
            tv_dialog_msg1.setText(msg1);
        }
        if(tv_dialog_msg2 !=null){
            if(msg2 !=null){
                if(!"".equals(msg2)){
                    tv_dialog_msg2.setVisibility(View.VISIBLE);
                    tv_dialog_msg2.setText(msg2);
                }
            }
        }
        if(tv_dialog_msg3 !=null){
            if(msg3 !=null){
                if(!"".equals(msg3)){
                    tv_dialog_msg3.setVisibility(View.VISIBLE);
                    tv_dialog_msg3.setText(msg3);
                }
            }
        }
        if(tv_dialog_msg4 !=null){
            if(msg4 !=null){
                if(!"".equals(msg4)){
                    tv_dialog_msg4.setVisibility(View.VISIBLE);
                    tv_dialog_msg4.setText(msg4);
                }
            }
        }
        if(tv_dialog_msg5 !=null){
            if(msg5 !=null){
                if(!"".equals(msg5)){
                    tv_dialog_msg5.setVisibility(View.VISIBLE);
                    tv_dialog_msg5.setText(msg5);
                }
            }
        }
        if(tv_dialog_msg6 !=null){
            if(msg6 !=null){
                if(!"".equals(msg6)){
                    tv_dialog_msg6.setVisibility(View.VISIBLE);
                    tv_dialog_msg6.setText(msg6);
                }
            }
        }
        return progressDialog;
    }

    private void init() {

    }

}
