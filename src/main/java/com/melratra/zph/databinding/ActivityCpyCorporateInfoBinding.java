/*
 * Binds the views of the activity_cpy_corporate_info layout to typed public fields, so callers can
 * reach each row container, label, input and image without looking views up by id. The static
 * table gives each view id a slot. The constructor has the base class walk the tree once and fill
 * a 53-slot array, then casts each slot into its field, clears the root's layout tag and records
 * this binding on the root. The layout has no variables or observed fields, so setVariable and
 * onFieldChange accept nothing, and executeBindings only clears the dirty flags that invalidateAll
 * sets. Instances come from the inflate overloads or from bind, which rejects any root whose tag
 * does not name this layout.
 */
package com.melratra.zph.databinding;

import com.melratra.zph.R;

public class ActivityCpyCorporateInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root
     * and so never appears here. The table is filled once in the static block and only read after
     * that.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 52 with no gaps, which is why the constructor asks for 53 slots. A
        // new id needs the next free slot, a larger count in mapBindings and a matching cast in
        // the constructor.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_cpy_logo, 2);
        sViewsWithIds.put(R.id.image_cpy_logo, 3);
        sViewsWithIds.put(R.id.image_right_arrows, 4);
        sViewsWithIds.put(R.id.view_cpy_name, 5);
        sViewsWithIds.put(R.id.text1, 6);
        // Example: text_cpy_name gets slot 7, and the constructor later reads bindings[7] as the
        // EditText textCpyName. If this number and that index drift apart, the field holds the
        // wrong view or the cast fails.
        sViewsWithIds.put(R.id.text_cpy_name, 7);
        sViewsWithIds.put(R.id.view_cpy_address, 8);
        sViewsWithIds.put(R.id.text_cpy_the_city, 9);
        sViewsWithIds.put(R.id.image_right_arrows1, 10);
        sViewsWithIds.put(R.id.view_cpy_scale, 11);
        sViewsWithIds.put(R.id.text_cpy_scale, 12);
        sViewsWithIds.put(R.id.image_right_arrows2, 13);
        sViewsWithIds.put(R.id.view_cpy_nature, 14);
        sViewsWithIds.put(R.id.text_cpy_nature, 15);
        sViewsWithIds.put(R.id.image_right_arrows3, 16);
        sViewsWithIds.put(R.id.view_cpy_register_capitalCode, 17);
        sViewsWithIds.put(R.id.text_cpy_register_capitalCode, 18);
        sViewsWithIds.put(R.id.image_right_arrows4, 19);
        sViewsWithIds.put(R.id.view_cpy_idunstry, 20);
        sViewsWithIds.put(R.id.text_cpy_idunstry, 21);
        sViewsWithIds.put(R.id.image_right_arrows5, 22);
        sViewsWithIds.put(R.id.view_cpy_register_date, 23);
        sViewsWithIds.put(R.id.text6, 24);
        sViewsWithIds.put(R.id.text_cpy_register_date, 25);
        sViewsWithIds.put(R.id.image_right_arrows6, 26);
        sViewsWithIds.put(R.id.view_cpy_detail_address, 27);
        sViewsWithIds.put(R.id.text2, 28);
        sViewsWithIds.put(R.id.text_cpy_detail_address, 29);
        sViewsWithIds.put(R.id.view_cpy_company_phone, 30);
        sViewsWithIds.put(R.id.text3, 31);
        sViewsWithIds.put(R.id.text_cpy_company_phone, 32);
        sViewsWithIds.put(R.id.view_cpy_company_weburl, 33);
        sViewsWithIds.put(R.id.text4, 34);
        sViewsWithIds.put(R.id.text_cpy_company_weburl, 35);
        sViewsWithIds.put(R.id.text_tag1, 36);
        sViewsWithIds.put(R.id.text_isup, 37);
        sViewsWithIds.put(R.id.image_cpy_company_licenses, 38);
        sViewsWithIds.put(R.id.image_cpy_company_certificate, 39);
        sViewsWithIds.put(R.id.text_cpy_info, 40);
        sViewsWithIds.put(R.id.view_cpy_person_to_contact, 41);
        sViewsWithIds.put(R.id.text5, 42);
        sViewsWithIds.put(R.id.text_cpy_person_to_contact, 43);
        sViewsWithIds.put(R.id.view_cpy_person_to_contact_phone, 44);
        sViewsWithIds.put(R.id.text7, 45);
        sViewsWithIds.put(R.id.text_cpy_person_to_contact_phone, 46);
        sViewsWithIds.put(R.id.view_cpy_person_to_contact_email, 47);
        sViewsWithIds.put(R.id.text8, 48);
        sViewsWithIds.put(R.id.text_cpy_person_to_contact_email, 49);
        sViewsWithIds.put(R.id.view_cpy_person_to_contact_QQ, 50);
        sViewsWithIds.put(R.id.text9, 51);
        sViewsWithIds.put(R.id.text_cpy_person_to_contact_QQ, 52);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageCpyCompanyCertificate;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageCpyCompanyLicenses;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageCpyLogo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows3;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows4;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows5;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows6;
    /**
     * The root LinearLayout taken from slot 0; it stays private, and callers reach it through
     * getRoot().
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView text1;
    @android.support.annotation.NonNull
    public final android.widget.TextView text2;
    @android.support.annotation.NonNull
    public final android.widget.TextView text3;
    @android.support.annotation.NonNull
    public final android.widget.TextView text4;
    @android.support.annotation.NonNull
    public final android.widget.TextView text5;
    @android.support.annotation.NonNull
    public final android.widget.TextView text6;
    @android.support.annotation.NonNull
    public final android.widget.TextView text7;
    @android.support.annotation.NonNull
    public final android.widget.TextView text8;
    @android.support.annotation.NonNull
    public final android.widget.TextView text9;
    /**
     * The rows the user types into are EditText fields, while textCpyTheCity, textCpyScale,
     * textCpyRegisterDate and similar rows are plain TextView. Changing a row's widget type means
     * changing both the layout and the type of this field.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyCompanyPhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyCompanyWeburl;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyDetailAddress;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyIdunstry;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyInfo;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyName;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyNature;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyPersonToContact;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyPersonToContactEmail;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyPersonToContactPhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText textCpyPersonToContactQQ;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyRegisterCapitalCode;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyRegisterDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyScale;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyTheCity;
    @android.support.annotation.NonNull
    public final android.widget.TextView textIsup;
    @android.support.annotation.NonNull
    public final android.widget.TextView textTag1;
    /**
     * A widget class from this app's own package; the constructor's cast requires the layout's
     * titleBar view to be exactly this type or a subclass.
     */
    @android.support.annotation.NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyAddress;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyCompanyPhone;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyCompanyWeburl;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyDetailAddress;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyIdunstry;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyLogo;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyName;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyNature;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyPersonToContact;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyPersonToContactEmail;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyPersonToContactPhone;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyPersonToContactQQ;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyRegisterCapitalCode;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyRegisterDate;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyScale;

    /**
     * Called by bind once the root tag has passed the check, or by DataBindingUtil when it
     * inflates this layout. Every view field is final and set only here, so each one must get a
     * slot.
     */
    public ActivityCpyCorporateInfoBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 0 registers no observed local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // mapBindings walks the root once and stores each view whose id is in sViewsWithIds at its
        // slot, with the root itself at slot 0. The count of 53 covers the root plus the 52 mapped
        // ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        // Each cast relies on the view at that slot having the stated type. If the layout swaps an
        // EditText for a TextView at a slot, a ClassCastException is thrown here.
        this.imageCpyCompanyCertificate = (android.widget.ImageView) bindings[39];
        this.imageCpyCompanyLicenses = (android.widget.ImageView) bindings[38];
        this.imageCpyLogo = (android.widget.ImageView) bindings[3];
        this.imageRightArrows = (android.widget.ImageView) bindings[4];
        this.imageRightArrows1 = (android.widget.ImageView) bindings[10];
        this.imageRightArrows2 = (android.widget.ImageView) bindings[13];
        this.imageRightArrows3 = (android.widget.ImageView) bindings[16];
        this.imageRightArrows4 = (android.widget.ImageView) bindings[19];
        this.imageRightArrows5 = (android.widget.ImageView) bindings[22];
        this.imageRightArrows6 = (android.widget.ImageView) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root. Passing the same view to bind again then
        // fails the tag check instead of building a second binding.
        this.mboundView0.setTag(null);
        this.text1 = (android.widget.TextView) bindings[6];
        this.text2 = (android.widget.TextView) bindings[28];
        this.text3 = (android.widget.TextView) bindings[31];
        this.text4 = (android.widget.TextView) bindings[34];
        this.text5 = (android.widget.TextView) bindings[42];
        this.text6 = (android.widget.TextView) bindings[24];
        this.text7 = (android.widget.TextView) bindings[45];
        this.text8 = (android.widget.TextView) bindings[48];
        this.text9 = (android.widget.TextView) bindings[51];
        this.textCpyCompanyPhone = (android.widget.EditText) bindings[32];
        this.textCpyCompanyWeburl = (android.widget.EditText) bindings[35];
        this.textCpyDetailAddress = (android.widget.EditText) bindings[29];
        this.textCpyIdunstry = (android.widget.TextView) bindings[21];
        this.textCpyInfo = (android.widget.TextView) bindings[40];
        this.textCpyName = (android.widget.EditText) bindings[7];
        this.textCpyNature = (android.widget.TextView) bindings[15];
        this.textCpyPersonToContact = (android.widget.EditText) bindings[43];
        this.textCpyPersonToContactEmail = (android.widget.EditText) bindings[49];
        this.textCpyPersonToContactPhone = (android.widget.EditText) bindings[46];
        this.textCpyPersonToContactQQ = (android.widget.EditText) bindings[52];
        this.textCpyRegisterCapitalCode = (android.widget.TextView) bindings[18];
        this.textCpyRegisterDate = (android.widget.TextView) bindings[25];
        this.textCpyScale = (android.widget.TextView) bindings[12];
        this.textCpyTheCity = (android.widget.TextView) bindings[9];
        this.textIsup = (android.widget.TextView) bindings[37];
        this.textTag1 = (android.widget.TextView) bindings[36];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.viewCpyAddress = (android.widget.RelativeLayout) bindings[8];
        this.viewCpyCompanyPhone = (android.widget.RelativeLayout) bindings[30];
        this.viewCpyCompanyWeburl = (android.widget.RelativeLayout) bindings[33];
        this.viewCpyDetailAddress = (android.widget.RelativeLayout) bindings[27];
        this.viewCpyIdunstry = (android.widget.RelativeLayout) bindings[20];
        this.viewCpyLogo = (android.widget.RelativeLayout) bindings[2];
        this.viewCpyName = (android.widget.RelativeLayout) bindings[5];
        this.viewCpyNature = (android.widget.RelativeLayout) bindings[14];
        this.viewCpyPersonToContact = (android.widget.RelativeLayout) bindings[41];
        this.viewCpyPersonToContactEmail = (android.widget.RelativeLayout) bindings[47];
        this.viewCpyPersonToContactPhone = (android.widget.RelativeLayout) bindings[44];
        this.viewCpyPersonToContactQQ = (android.widget.RelativeLayout) bindings[50];
        this.viewCpyRegisterCapitalCode = (android.widget.RelativeLayout) bindings[17];
        this.viewCpyRegisterDate = (android.widget.RelativeLayout) bindings[23];
        this.viewCpyScale = (android.widget.RelativeLayout) bindings[11];
        // Records this binding on the root view, so the library can return it for that view later
        // instead of walking the tree again.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with the single invalidation
        // bit and requests the first pass.
        invalidateAll();
    }

    /**
     * Marks the binding stale. With no variables, bit 0x1 is the only flag this binding uses.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so a flag set here cannot
        // be lost between the read and the reset there.
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules a later executeBindings pass instead
        // of running it inline.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass clears the flags, and
     * again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted: the result is false for every id and the object is ignored, so
     * no data can be pushed into this layout through the binding.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No fields were registered for observation, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There are no expressions to evaluate. The pass only takes the flags and resets them to zero
     * under the lock, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards to the four-argument overload with the default binding component.
     */
    public static ActivityCpyCorporateInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into root, attaching it when attachToRoot is true,
     * and build this binding from the result.
     */
    public static ActivityCpyCorporateInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCpyCorporateInfoBinding>inflate(inflater, com.melratra.zph.R.layout.activity_cpy_corporate_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent through the overload below, using the default component.
     */
    public static ActivityCpyCorporateInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent (null root, attachToRoot false), so the root's layout
     * parameters from a parent are not applied. The new tree is then checked and bound through
     * bind.
     */
    public static ActivityCpyCorporateInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melratra.zph.R.layout.activity_cpy_corporate_info, null, false), bindingComponent);
    }
    public static ActivityCpyCorporateInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag is this layout's marker. A view from another layout is
     * rejected with that layout's tag in the message, and a view bound before (tag cleared to
     * null) is rejected with "view tag isn't correct on view:null".
     */
    public static ActivityCpyCorporateInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_corporate_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag matched, so the constructor can map the tree.
        return new ActivityCpyCorporateInfoBinding(bindingComponent, view);
    }
}
