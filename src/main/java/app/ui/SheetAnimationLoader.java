package app.ui;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.R;

/**
 * Creates a view of a sheet when it is first asked for; kind 16 creates the purchase sheet's
 * animation view in its animation container.
 */
public final class SheetAnimationLoader implements Executable {
    public final int kind;
    public final BottomSheet sheet;

    public SheetAnimationLoader(int kind, BottomSheet sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public Object create() {
        // The sheet's root view must hold animation_container, or addView below fails on null.
        ViewGroup container = sheet.rootView.findViewById(R.id.animation_container);
        LottieAnimationView view = new LottieAnimationView(sheet.baseContext);
        // Added to the container before playing, so it runs inside the sheet's layout.
        container.addView(view);
        view.playAnimation();
        return view;
    }
}
