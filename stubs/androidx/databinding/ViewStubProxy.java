// Stand-in for androidx.databinding.ViewStubProxy of the data-binding runtime (not served).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Wraps a layout's ViewStub: once the stub is inflated, the inflated layout is bound and its
 * binding runs under the binding that holds the stub.
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                        stub.getLayoutResource());
                mViewStub = null;
                if (mViewDataBinding != null) {
                    mViewDataBinding.mContainingBinding = mContainingBinding;
                }
                // The library then also executes the containing binding's bindings at once and
                // forwards the event to a listener set through setOnInflateListener.
                mContainingBinding.invalidateAll();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout; null until the stub is inflated. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub itself; null once it is inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
