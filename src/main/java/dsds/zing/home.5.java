package dsds.zing;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xmainpage _mp = null;
    public as_textfieldadvanced _title = null;
    public as_textfieldadvanced _social2 = null;
    public as_textfieldadvanced _social1 = null;
    public as_textfieldadvanced _social3 = null;
    public as_textfieldadvanced _website = null;
    public as_textfieldadvanced _whatsapp = null;
    public as_textfieldadvanced _review = null;
    public PanelWrapper _menupnl = null;
    public PanelWrapper _so2pnl = null;
    public PanelWrapper _so3pnl = null;
    public ButtonWrapper _socdel1 = null;
    public ButtonWrapper _socdel2 = null;
    public ButtonWrapper _socdel3 = null;
    public PanelWrapper _soc1icon = null;
    public PanelWrapper _soc2icon = null;
    public customlistview _soc1clv = null;
    public PanelWrapper _soc1dwn = null;
    public PanelWrapper _soc2dwn = null;
    public customlistview _soc2clv = null;
    public customlistview _soc3clv = null;
    public PanelWrapper _soc3dwn = null;
    public PanelWrapper _helppnl = null;
    public bbcodeview _helpbb = null;
    public PanelWrapper _rev3dwn = null;
    public PanelWrapper _rev2dwn = null;
    public PanelWrapper _rev1dwn = null;
    public customlistview _rev1clv = null;
    public customlistview _rev2clv = null;
    public customlistview _rev3clv = null;
    public PanelWrapper _rev1icon = null;
    public PanelWrapper _rev2icon = null;
    public PanelWrapper _rev3icon = null;
    public as_textfieldadvanced _revadd = null;

    /**
     * Selecting a review entry hides its dropdown, shows the chosen logo, stores the name and
     * refreshes the review lists. The first child of the row panel holds the name in its own first
     * child.
     */
    public String _rev1clv_itemclick(int i, Object o) throws Exception {
        B4XViewWrapper wrapper = _rev1clv._getpanel(i);
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        _rev1dwn.setVisible(false);
        // The logo URL is built from the row text, so "acme" loads strurl + "logos/acme.png".
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _rev1icon.getObject()), _mp._strurl + "logos/" + wrapper1.GetView(0).getText() + ".png");
        _mp._my_data.rev1 = wrapper1.GetView(0).getText();
        _save_check(_mp._orig_data.rev1, _mp._my_data.rev1);
        _fill_reviews();
        return "";
    }

    public String _rev1icon_click() throws Exception {
        _rev1dwn.setVisible(true);
        return "";
    }

    public String _rev2clv_itemclick(int i, Object o) throws Exception {
        B4XViewWrapper wrapper = _rev2clv._getpanel(i);
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        _rev2dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _rev2icon.getObject()), _mp._strurl + "logos/" + wrapper1.GetView(0).getText() + ".png");
        _mp._my_data.rev2 = wrapper1.GetView(0).getText();
        _save_check(_mp._orig_data.rev2, _mp._my_data.rev2);
        _fill_reviews();
        return "";
    }

    public String _rev2icon_click() throws Exception {
        _rev2dwn.setVisible(true);
        return "";
    }

    public String _rev3clv_itemclick(int i, Object o) throws Exception {
        B4XViewWrapper wrapper = _rev3clv._getpanel(i);
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        _rev3dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _rev3icon.getObject()), _mp._strurl + "logos/" + wrapper1.GetView(0).getText() + ".png");
        _mp._my_data.rev3 = wrapper1.GetView(0).getText();
        _save_check(_mp._orig_data.rev3, _mp._my_data.rev3);
        _fill_reviews();
        return "";
    }

    public String _rev3icon_click() throws Exception {
        _rev3dwn.setVisible(true);
        return "";
    }

    public String _revadd_focuschanged(boolean z) throws Exception {
        // While _lding is set, focus events come from fields being filled in code, so they are not
        // counted as user edits.
        if (_mp._lding) {
            return "";
        }
        // Only losing focus (z false) commits the text; gaining focus does nothing.
        if (!z) {
            _mp._my_data.revadd = _revadd._gettext();
            _save_check(_mp._my_data.revadd, _mp._orig_data.revadd);
        }
        return "";
    }

    public String _revbtn_click() throws Exception {
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser("https://" + _mp._strurl + "shop/reviews1/"));
        return "";
    }

    public String _revbtn2_click() throws Exception {
        // An empty field opens nothing. Otherwise the text is passed as the whole URL, with no
        // scheme added.
        if (!_review._gettext().equals("")) {
            Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_review._gettext()));
        }
        return "";
    }

    public void _save_check(String s, String s1) throws Exception {
        new ResumableSub_save_check(this, s, s1).resume(ba, null);
    }

    public void _save_click() throws Exception {
        new ResumableSub_Save_Click(this).resume(ba, null);
    }

    // Builds a vCard from the current data and shares it through the file provider.
    public String _share1_click() throws Exception {
        Map map = new Map();
        map.Initialize();
        // B4A maps keep insertion order, so the vCard lines are written in Key1..Key10 order.
        // BEGIN must stay first and the end line last.
        map.Put("Key1", "BEGIN:VCARD");
        map.Put("Key2", "VERSION:3.0");
        map.Put("Key3", "N:N:" + _mp._my_data.lastn + ";" + _mp._my_data.firstn + ";" + _mp._my_data.aname);
        map.Put("Key4", "FN:" + _mp._my_data.firstn + " " + _mp._my_data.lastn);
        map.Put("Key5", "ORG:" + _mp._my_data.comp);
        map.Put("Key6", "TITLE:" + _mp._my_data.title);
        map.Put("Key7", "URL:" + _mp._my_data.URL);
        map.Put("Key8", "EMAIL;TYPE=work:" + _mp._my_data.email);
        map.Put("Key9", "TEL;TYPE=mobile:" + _mp._my_data.mob);
        map.Put("Key10", "End:VCARD");
        List list = new List();
        list.Initialize();
        BA.IterableList list1 = map.Keys();
        int size = list1.getSize();
        for (int i = 0; i < size; i++) {
            String s = BA.ObjectToString(list1.Get(i));
            Common.LogImpl("07995409", "Value = " + BA.ObjectToString(map.Get(s)), 0);
            list.Add(map.Get(s));
        }
        // The card is written to the default folder first, then copied into the provider's shared
        // folder, because only files there get a content URI.
        File.WriteList(B4XViewWrapper.XUI.getDefaultFolder(), "vcard.vcf", list);
        // The provider is initialised before its shared folder and getfileuri are used.
        starter._provider._initialize(ba);
        File.Copy(B4XViewWrapper.XUI.getDefaultFolder(), "vcard.vcf", starter._provider._sharedfolder, "vcard.vcf");
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.SEND", "");
        wrapper.PutExtra("android.intent.extra.SUBJECT", "vcard.vcf");
        wrapper.SetType("text/plain");
        wrapper.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri("vcard.vcf"));
        // FLAG_GRANT_READ_URI_PERMISSION
        wrapper.setFlags(1);
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    // Writes a snapshot of the view to the default folder; the format depends on the kind.
    public String _snapshot(B4XViewWrapper wrapper, String s, String s1) throws Exception {
        // The file is opened with append false, so an existing file of that name is truncated.
        File.OutputStreamWrapper wrapper1 = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), s, false);
        B4XViewWrapper.B4XBitmapWrapper wrapper2 = wrapper.Snapshot();
        // Quality 100 only affects JPEG; PNG is lossless and ignores it. A kind other than icon,
        // photo or logo writes nothing, which leaves an empty file.
        if (s1.equals("icon")) {
            wrapper2.WriteToStream(wrapper1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
        }
        if (s1.equals("photo")) {
            wrapper2.WriteToStream(wrapper1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        }
        if (s1.equals("logo")) {
            wrapper2.WriteToStream(wrapper1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "PNG"));
        }
        // The stream is closed on every kind. If Snapshot or a write throws, it is left open.
        wrapper1.Close();
        return "";
    }

    /**
     * Social rows differ from review rows: the name is read from the second child of the row's
     * first view, not the first.
     */
    public String _soc1clv_itemclick(int i, Object o) throws Exception {
        B4XViewWrapper wrapper = _soc1clv._getpanel(i);
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        _soc1dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _soc1icon.getObject()), _mp._strurl + "logos/" + wrapper1.GetView(1).getText() + ".png");
        _mp._my_data.soc1 = wrapper1.GetView(1).getText();
        _save_check(_mp._orig_data.soc1, _mp._my_data.soc1);
        // 57691: delete glyph
        _socdel1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57691))));
        // The same index i selects both the list row and the socials_map key. This only lines up
        // while the list rows are built in the map's key order.
        _social1._settext(BA.ObjectToString(_mp._socials_map._get(_mp._socials_map._getkeys().Get(i))));
        _fill_socials();
        return "";
    }

    public String _soc1icon_click() throws Exception {
        _soc1dwn.setVisible(true);
        return "";
    }

    public String _soc2clv_itemclick(int i, Object o) throws Exception {
        B4XViewWrapper wrapper = _soc2clv._getpanel(i);
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        _soc2dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _soc2icon.getObject()), _mp._strurl + "logos/" + wrapper1.GetView(1).getText() + ".png");
        _mp._my_data.soc2 = wrapper1.GetView(1).getText();
        _save_check(_mp._orig_data.soc2, _mp._my_data.soc2);
        _socdel2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57691))));
        _social2._settext(BA.ObjectToString(_mp._socials_map._get(_mp._socials_map._getkeys().Get(i))));
        _fill_socials();
        return "";
    }

    public String _soc2icon_click() throws Exception {
        _soc2dwn.setVisible(true);
        return "";
    }

    public String _soc3clv_itemclick(int i, Object o) throws Exception {
        B4XViewWrapper wrapper = _soc3clv._getpanel(i);
        B4XViewWrapper wrapper1 = wrapper.GetView(0);
        _soc3dwn.setVisible(false);
        _mp._mediamanager._setmedia((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _soc3icon.getObject()), _mp._strurl + "logos/" + wrapper1.GetView(1).getText() + ".png");
        _mp._my_data.soc3 = wrapper1.GetView(1).getText();
        _save_check(_mp._orig_data.soc3, _mp._my_data.soc3);
        _socdel3.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57691))));
        _social3._settext(BA.ObjectToString(_mp._socials_map._get(_mp._socials_map._getkeys().Get(i))));
        _fill_socials();
        return "";
    }

    public String _soc3icon_click() throws Exception {
        _soc3dwn.setVisible(true);
        return "";
    }

    // 57669 is the add glyph, 57691 the delete glyph.
    public String _socdel1_click() throws Exception {
        // The button text doubles as its state. The add glyph opens the picker, and the delete
        // glyph clears the slot and turns back into add.
        if (_socdel1.getText().equals(BA.ObjectToString(Common.Chr(57669)))) {
            _soc1dwn.setVisible(true);
        } else if (_socdel1.getText().equals(BA.ObjectToString(Common.Chr(57691)))) {
            _mp._my_data.soc1 = "";
            _mp._my_data.socPr1 = "";
            _social1._settext(_mp._my_data.soc1);
            simplemediamanager mediaManager = _mp._mediamanager;
            B4XViewWrapper wrapper = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _soc1icon.getObject());
            // A cleared slot shows the bundled no-icon.png asset. Slot 1 keeps its panel visible,
            // unlike slots 2 and 3.
            mediaManager._setmediafromfile(wrapper, File.getDirAssets(), "no-icon.png", "image/*",
                    (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
            _save_check(_mp._my_data.soc1, _mp._orig_data.soc1);
            _save_check(_mp._my_data.socPr1, _mp._orig_data.socPr1);
            _socdel1.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57669))));
        }
        return "";
    }

    public String _socdel2_click() throws Exception {
        // Adding slot 2 also shows the slot 3 button, so the third slot can only be reached once
        // the second is open.
        if (_socdel2.getText().equals(BA.ObjectToString(Common.Chr(57669)))) {
            _soc2dwn.setVisible(true);
            _so2pnl.setVisible(true);
            _socdel3.setVisible(true);
        } else if (_socdel2.getText().equals(BA.ObjectToString(Common.Chr(57691)))) {
            _mp._my_data.soc2 = "";
            _mp._my_data.socPr2 = "";
            _save_check(_mp._my_data.soc2, _mp._orig_data.soc2);
            _save_check(_mp._my_data.socPr2, _mp._orig_data.socPr2);
            _so2pnl.setVisible(false);
            _socdel2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57669))));
            // Clearing slot 2 hides the slot 3 button again. An already open slot 3 panel stays as
            // it is.
            _socdel3.setVisible(false);
        }
        return "";
    }

    public String _socdel3_click() throws Exception {
        if (_socdel3.getText().equals(BA.ObjectToString(Common.Chr(57669)))) {
            _soc3dwn.setVisible(true);
            _so3pnl.setVisible(true);
        } else if (_socdel3.getText().equals(BA.ObjectToString(Common.Chr(57691)))) {
            _mp._my_data.soc3 = "";
            _mp._my_data.socPr3 = "";
            _save_check(_mp._my_data.soc3, _mp._orig_data.soc3);
            _save_check(_mp._my_data.socPr3, _mp._orig_data.socPr3);
            _so3pnl.setVisible(false);
            _socdel3.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57669))));
        }
        return "";
    }

    public String _sochelp_click() throws Exception {
        _helppnl.setVisible(true);
        // The text engine is set before the text, so the bbcode is laid out with it.
        _helpbb._settextengine(_mp._te);
        _helpbb._settext(_mp._loc._localize("help1") + "\n\n" + _mp._loc._localize("help2") + "\n\n"
                + _mp._loc._localize("help3") + "\n\n" + _mp._loc._localize("help4") + "\n\n"
                + _mp._loc._localize("help5"));
        return "";
    }

    public String _social1_focuschanged(boolean z) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!z) {
            _mp._my_data.socPr1 = _social1._gettext();
            _save_check(_mp._my_data.socPr1, _mp._orig_data.socPr1);
        }
        return "";
    }

    public String _social2_focuschanged(boolean z) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!z) {
            _mp._my_data.socPr2 = _social2._gettext();
            _save_check(_mp._my_data.socPr2, _mp._orig_data.socPr2);
        }
        return "";
    }

    public String _social3_focuschanged(boolean z) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!z) {
            _mp._my_data.socPr3 = _social3._gettext();
            _save_check(_mp._my_data.socPr3, _mp._orig_data.socPr3);
        }
        return "";
    }

    public String _storebtn_click() throws Exception {
        _menupnl.setVisible(false);
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser("https://" + _mp._strurl + "shop/"));
        return "";
    }

    public String _title_focuschanged(boolean z) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!z) {
            _mp._my_data.title = _title._gettext();
            _save_check(_mp._my_data.title, _mp._orig_data.title);
        }
        return "";
    }

    public boolean _validate_email(String s) throws Exception {
        Regex.MatcherWrapper wrapper = Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",
                s);
        if (wrapper.Find()) {
            Common.LogImpl("07864323", wrapper.getMatch(), 0);
            return true;
        }
        Common.LogImpl("07864326", "Oops, please double check your email address...", 0);
        return false;
    }

    public void _view_file(String s) throws Exception {
        new ResumableSub_view_file(this, s).resume(ba, null);
    }

    public String _viewbtn_click() throws Exception {
        Common.StartActivity(ba,
                Phone.PhoneIntents.OpenBrowser("https://" + _mp._strurl + "view.php?id=" + _mp._my_data.user));
        return "";
    }

    public String _website_focuschanged(boolean z) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!z) {
            _mp._my_data.URL = _website._gettext();
            _save_check(_mp._my_data.URL, _mp._orig_data.URL);
        }
        return "";
    }

    public String _whatsapp_focuschanged(boolean z) throws Exception {
        if (_mp._lding) {
            return "";
        }
        if (!z) {
            _mp._my_data.wanum = _whatsapp._gettext();
            _save_check(_mp._my_data.wanum, _mp._orig_data.wanum);
        }
        return "";
    }

    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        // The sender is stored before dispatch so event code can read it.
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        // Only B4XPAGE_CREATED is routed here. Any other name returns SubNotFound, and the
        // framework resolves it by its own lookup.
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(int i) throws Exception {}

    public void _jobdone(httpjob job) throws Exception {}

    public void _msgbox_result(int i) throws Exception {}

    public void _smm_mediaready(boolean z, simplemediamanager._smmedia media) throws Exception {}

    // Downloads the file, stores it in the default folder and opens it.
    public static class ResumableSub_view_file extends BA.ResumableSub {
        httpjob _job = null;
        File.OutputStreamWrapper _out = null;
        home parent;
        String _fname;

        public ResumableSub_view_file(home parent, String _fname) {
            this.parent = parent;
            this._fname = _fname;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _job = new httpjob();
                        _job._initialize(ba, "", parent);
                        // The URL is strurl + ulfolder + file name joined with no separator added.
                        // The same name is then reused for the local file.
                        _job._download(parent._mp._strurl + parent._mp._ulfolder + _fname);
                        // WaitFor suspends until jobdone fires for this job. State 5 takes the
                        // finished job from result[0].
                        Common.WaitFor("jobdone", ba, this, _job);
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        _job = (httpjob) result[0];
                        break;

                    case 1:
                        this.state = 4;
                        // A failed download skips straight to state 4, so nothing is written or
                        // opened.
                        if (_job._success) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Any earlier file of the same name in the default folder is overwritten
                        // before opening.
                        _out = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(), _fname, false);
                        File.Copy2(_job._getinputstream().getObject(), _out.getObject());
                        _out.Close();
                        parent._openpdf(_fname);
                        break;

                    // Every path ends here, so the job is released on success and on failure
                    // alike.
                    case 4:
                        this.state = -1;
                        _job._release();
                        break;
                }
            }
        }
    }
}
