// Stand-in for Cocos2d-x's Cocos2dxActivity: a plain activity that shows the engine view its subclass makes.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        Cocos2dxGLSurfaceView view = onCreateView();
        if (view != null) {
            setContentView(view);
        }
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
