package dsds.zing;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public b4xmainpage _mp = null;
	public as_textfieldadvanced _firstname = null;
	public as_textfieldadvanced _lastname = null;
	public as_textfieldadvanced _altname = null;
	public as_textfieldadvanced _email = null;
	public as_textfieldadvanced _mobile = null;
	public as_textfieldadvanced _company = null;
	public as_textfieldadvanced _title = null;
	public as_textfieldadvanced _website = null;
	public as_textfieldadvanced _whatsapp = null;
	public as_textfieldadvanced _f1slbl = null;
	public as_textfieldadvanced _f2slbl = null;
	public as_textfieldadvanced _f3slbl = null;
	public PanelWrapper _avatar = null;
	public bbcodeview _c1bbtext = null;
	public PanelWrapper _comlogo = null;
	public PanelWrapper _f2pnl = null;
	public PanelWrapper _f3pnl = null;
	public ButtonWrapper _comlbtn = null;
	public ButtonWrapper _refer1 = null;
	public customlistview _chatclv = null;
	public PanelWrapper _chativ = null;
	public customlistview _soc1clv = null;
	public customlistview _soc2clv = null;
	public customlistview _soc3clv = null;
	public b4xcombobox _count_cbo = null;
	public customlistview _lic1clv = null;
	public customlistview _lic2clv = null;
	public customlistview _lic3clv = null;
	public ButtonWrapper _share1 = null;
	public customlistview _rev1clv = null;
	public customlistview _rev2clv = null;
	public customlistview _rev3clv = null;
	public as_textfieldadvanced _revadd = null;

	/**
	 * Runs the profile load as a state machine. Each call to resume continues from the saved
	 * state, and a return inside the switch suspends it until the awaited job finishes. Every "if
	 * (true) break" leaves the switch so the while loop dispatches the next state.
	 */
	public static class ResumableSub_Load_profile extends BA.ResumableSub {
		public ResumableSub_Load_profile(dsds.zing.home parent) {
			this.parent = parent;
		}
		BA.IterableList doc1Rows;
		BA.IterableList doc2Rows;
		BA.IterableList doc3Rows;
		BA.IterableList logoRows;
		int doc1Count;
		int doc2Count;
		int doc3Count;
		int logoCount;
		int doc1Index;
		int doc2Index;
		int doc3Index;
		int logoIndex;
		int chatLimit;
		int reviewLimit;
		int socialLimit;
		int licenseLimit;
		int chatStep;
		int reviewStep;
		int socialStep;
		int licenseStep;
		String _tmp_cnt = "";
		int _tmp = 0;
		int _i = 0;
		dsds.zing.httpjob _job3a = null;
		String _ret = "";
		anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
		anywheresoftware.b4a.objects.collections.List _item_root = null;
		anywheresoftware.b4a.objects.collections.Map _colroot = null;
		int _fcnt = 0;
		dsds.zing.httpjob _job3b = null;
		dsds.zing.httpjob _job3c = null;
		dsds.zing.httpjob _job3d = null;
		dsds.zing.home parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					switch (state) {
						case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// An empty photo name falls back to the bundled "no-photo.png" asset.
if ((parent._mp._my_data.photo).equals("") == false) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._loadimg(parent._avatar,parent._mp._ulfolder+parent._mp._my_data.photo,"photo.png");
 if (true) break;

case 5:
this.state = 6;
parent._mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._avatar.getObject()))),parent.__c.File.getDirAssets(),"no-photo.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 6:
//if
this.state = 11;
// Offline hides the refer and share buttons. Any other value shows them.
if (parent._mp._myconnection==parent.__c.False) { 
this.state = 8;
}
else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent._refer1.setVisible(parent.__c.False);
parent._share1.setVisible(parent.__c.False);
 if (true) break;

case 10:
this.state = 11;
parent._refer1.setVisible(parent.__c.True);
parent._share1.setVisible(parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
parent._firstname._settext(parent._mp._my_data.firstn);
parent._lastname._settext(parent._mp._my_data.lastn);
parent._altname._settext(parent._mp._my_data.aname);
parent._email._settext(parent._mp._my_data.email);
parent._mobile._settext(parent._mp._my_data.mob);
parent._company._settext(parent._mp._my_data.comp);
parent._title._settext(parent._mp._my_data.title);
parent._website._settext(parent._mp._my_data.URL);
// Maps the stored country code to its name. indexof turns that name into the combo box position.
_tmp_cnt = parent._mp._sql_zing.ExecQuerySingleResult2("SELECT name FROM countries WHERE code = ?;",new String[]{BA.ObjectToString(parent._mp._my_data.count)});
_tmp = parent._indexof(_tmp_cnt);
parent._count_cbo._setselectedindex(_tmp);
parent._fill_reviews();
parent._fill_licenses();
parent._fill_socials();
parent._c1bbtext._settextengine(parent._mp._te);
if (true) break;

case 12:
//if
this.state = 17;
// The first tip is shown only if it is non-null. Otherwise the text view keeps its previous text.
if ( parent._mp._tips_list.Get((int) (0))!= null) { 
this.state = 14;
}
if (true) break;

case 14:
this.state = 17;
parent._c1bbtext._settext(""+parent.__c.SmartStringFormatter("",parent._mp._tips_list.Get((int) (0))));
 if (true) break;

case 17:
this.state = 18;
parent._make_qr();
parent._whatsapp._settext(parent._mp._my_data.wanum);
if (true) break;

case 18:
//if
this.state = 23;
// A non-empty wayes value names a logo file under "logos/". Empty uses the "no-icon.png" asset.
if ((parent._mp._my_data.wayes).equals("") == false) { 
this.state = 20;
}
else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent._loadimg(parent._chativ,"logos/"+parent._mp._my_data.wayes+".png","wa.png");
 if (true) break;

case 22:
this.state = 23;
parent._mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._chativ.getObject()))),parent.__c.File.getDirAssets(),"no-icon.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
 if (true) break;

case 23:
this.state = 24;
// Lists are cleared before refilling, so calling this again does not duplicate rows.
parent._chatclv._clear();
if (true) break;

case 24:
//for
this.state = 27;
chatStep = 1;
chatLimit = (int) (parent._mp._chats_list.getSize()-1);
_i = (int) (0) ;
this.state = 141;
if (true) break;

case 26:
this.state = 142;
parent._chatclv._add(parent._createchatlist(BA.ObjectToString(parent._mp._chats_list.Get(_i))),_i);
 if (true) break;

case 142:
this.state = 141;
_i = ((int)(0 + _i + chatStep));
if (true) break;

case 27:
this.state = 28;
parent._rev1clv._clear();
parent._rev2clv._clear();
parent._rev3clv._clear();
// Row 0 of each review list is always the "no-icon" placeholder. Real reviews follow at positions
// 1 to n, which is why their values are shifted by one.
parent._rev1clv._add(parent._createreviewslist("no-icon"),(int) (0));
parent._rev2clv._add(parent._createreviewslist("no-icon"),(int) (0));
parent._rev3clv._add(parent._createreviewslist("no-icon"),(int) (0));
if (true) break;

case 28:
//for
this.state = 31;
reviewStep = 1;
reviewLimit = (int) (parent._mp._reviews_list.getSize()-1);
_i = (int) (0) ;
this.state = 143;
if (true) break;

case 30:
this.state = 144;
// For example, reviews_list.Get(0) is added with value 1, after the placeholder.
parent._rev1clv._add(parent._createreviewslist(BA.ObjectToString(parent._mp._reviews_list.Get(_i))),(int) (_i+1));
parent._rev2clv._add(parent._createreviewslist(BA.ObjectToString(parent._mp._reviews_list.Get(_i))),(int) (_i+1));
parent._rev3clv._add(parent._createreviewslist(BA.ObjectToString(parent._mp._reviews_list.Get(_i))),(int) (_i+1));
 if (true) break;

case 144:
this.state = 143;
_i = ((int)(0 + _i + reviewStep));
if (true) break;

case 31:
this.state = 32;
parent._revadd._settext(parent._mp._my_data.revadd);
parent._soc1clv._clear();
parent._soc2clv._clear();
parent._soc3clv._clear();
if (true) break;

case 32:
//for
this.state = 35;
socialStep = 1;
socialLimit = (int) (parent._mp._socials_map._getsize()-1);
_i = (int) (0) ;
this.state = 145;
if (true) break;

case 34:
this.state = 146;
// The key list is fetched on every pass, and the keys are read by position 0 to size-1.
parent._soc1clv._add(parent._createsociallist(BA.ObjectToString(parent._mp._socials_map._getkeys().Get(_i))),_i);
parent._soc2clv._add(parent._createsociallist(BA.ObjectToString(parent._mp._socials_map._getkeys().Get(_i))),_i);
parent._soc3clv._add(parent._createsociallist(BA.ObjectToString(parent._mp._socials_map._getkeys().Get(_i))),_i);
 if (true) break;

case 146:
this.state = 145;
_i = ((int)(0 + _i + socialStep));
if (true) break;

case 35:
this.state = 36;
parent._lic1clv._clear();
parent._lic2clv._clear();
parent._lic3clv._clear();
if (true) break;

case 36:
//for
this.state = 39;
licenseStep = 1;
licenseLimit = (int) (parent._mp._agen_list.getSize()-1);
_i = (int) (0) ;
this.state = 147;
if (true) break;

case 38:
this.state = 148;
parent._lic1clv._add(parent._createliclist(BA.ObjectToString(parent._mp._agen_list.Get(_i))),_i);
parent._lic2clv._add(parent._createliclist(BA.ObjectToString(parent._mp._agen_list.Get(_i))),_i);
parent._lic3clv._add(parent._createliclist(BA.ObjectToString(parent._mp._agen_list.Get(_i))),_i);
 if (true) break;

case 148:
this.state = 147;
_i = ((int)(0 + _i + licenseStep));
if (true) break;

case 39:
this.state = 40;
// The placeholder logo is set first. It stays in place unless a logo name is found below.
parent._mp._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._comlogo.getObject()))),parent.__c.File.getDirAssets(),"no-logo.png","image/*",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
if (true) break;

case 40:
//if
this.state = 69;
// Logo ids are only resolved online. Offline, the logo is loaded from the already-stored name if
// there is one.
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//if
this.state = 68;
if ((parent._mp._my_data.clogoid).equals("") == false) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
// Marks the logo button with the glyph used when a logo id exists. The offline branch uses a
// different glyph.
parent._comlbtn.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe3c9))));
if (true) break;

case 46:
//if
this.state = 67;
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 48;
}else {
this.state = 66;
}if (true) break;

case 48:
this.state = 49;
_job3a = new dsds.zing.httpjob();
if (true) break;

case 49:
//try
this.state = 64;
this.catchState = 63;
this.state = 51;
if (true) break;

case 51:
this.state = 52;
this.catchState = 63;
_job3a._initialize(ba,"",parent);
_job3a._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.clogoid});
// Suspends here. When the "jobdone" event fires, resume is called again in state 149 with the
// finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _job3a);
this.state = 149;
return;
case 149:
this.state = 52;
// Takes the job back from the event result, because the local reference does not persist across
// the suspension in a way the code relies on.
_job3a = (dsds.zing.httpjob) result[0];
if (true) break;

case 52:
//if
this.state = 61;
if (_job3a._success) { 
this.state = 54;
}else {
this.state = 60;
}if (true) break;

case 54:
this.state = 55;
_ret = "";
_ret = _job3a._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
// The response must be a JSON array of objects. Anything else throws into the catch state.
_item_root = _parser.NextArray();
if (true) break;

case 55:
//for
this.state = 58;
_colroot = new Map();
logoRows = _item_root;
logoIndex = 0;
logoCount = logoRows.getSize();
this.state = 150;
if (true) break;

case 150:
//for
this.state = 58;
if (logoIndex < logoCount) {
this.state = 57;
// Wraps the raw row so its "meta_value" can be read.
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) logoRows.Get(logoIndex));
}
if (true) break;

// Each returned row overwrites clogo, so after the loop the last row's meta_value wins. An empty
// array leaves clogo unchanged.
case 57:
this.state = 151;
parent._mp._my_data.clogo = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
// The working copy and the original copy get the same value, so they start out equal.
parent._mp._orig_data.clogo = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._comlogo.setVisible(parent.__c.True);
 if (true) break;

case 151:
this.state = 150;
logoIndex++;
if (true) break;

case 58:
this.state = 61;
 if (true) break;

case 60:
this.state = 61;
// On a failed job, logs the localized error text followed by the response body.
parent.__c.LogImpl("02359407",parent._mp._loc._localize("error1")+_job3a._getstring(),0);
 if (true) break;

case 61:
this.state = 64;
 if (true) break;

case 63:
this.state = 64;
this.catchState = 0;
// Logs the exception stored by the catch handler. Loading then continues with the next step.
parent.__c.LogImpl("02359410",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

// Acts as a finally step. The job is released whether the download succeeded, failed or threw.
case 64:
this.state = 67;
this.catchState = 0;
_job3a._release();
 if (true) break;

case 66:
this.state = 67;
parent._comlbtn.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe864))));
parent._comlogo.setVisible(parent.__c.False);
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
//if
this.state = 74;
// Runs after the download attempt, so a logo name fetched above is shown here. A value that was
// already set is shown even when offline.
if ((parent._mp._my_data.clogo).equals("") == false) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 74;
parent._loadimg(parent._comlogo,parent._mp._ulfolder+parent._mp._my_data.clogo,"logo.png");
 if (true) break;

case 74:
this.state = 75;
parent._f1slbl._settext(parent._mp._my_data.d1tit);
parent._f2slbl._settext(parent._mp._my_data.d2tit);
parent._f3slbl._settext(parent._mp._my_data.d3tit);
// Reset before the document downloads.
_fcnt = 0;
if (true) break;

case 75:
//if
this.state = 140;
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
if (true) break;

case 78:
//if
this.state = 101;
if ((parent._mp._my_data.doc1id).equals("") == false) { 
this.state = 80;
}if (true) break;

case 80:
this.state = 81;
// The second file panel is shown as soon as a doc1 id exists, before the download result is known.
parent._f2pnl.setVisible(parent.__c.True);
if (true) break;

case 81:
//if
this.state = 100;
if (parent._mp._myconnection==parent.__c.True) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
_job3b = new dsds.zing.httpjob();
if (true) break;

case 84:
//try
this.state = 99;
this.catchState = 98;
this.state = 86;
if (true) break;

case 86:
this.state = 87;
this.catchState = 98;
_job3b._initialize(ba,"",parent);
_job3b._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.doc1id});
parent.__c.WaitFor("jobdone", ba, this, _job3b);
this.state = 152;
return;
case 152:
this.state = 87;
_job3b = (dsds.zing.httpjob) result[0];
if (true) break;

case 87:
//if
this.state = 96;
if (_job3b._success) { 
this.state = 89;
}else {
this.state = 95;
}if (true) break;

case 89:
this.state = 90;
_ret = "";
_ret = _job3b._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
_item_root = _parser.NextArray();
if (true) break;

case 90:
//for
this.state = 93;
_colroot = new Map();
doc1Rows = _item_root;
doc1Index = 0;
doc1Count = doc1Rows.getSize();
this.state = 153;
if (true) break;

case 153:
//for
this.state = 93;
if (doc1Index < doc1Count) {
this.state = 92;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) doc1Rows.Get(doc1Index));
}
if (true) break;

case 92:
this.state = 154;
parent._mp._my_data.doc1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc1 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
// thumbnail name: the document name without its 4-character extension
parent._mp._my_data.d1thm = parent._mp._strf._left(parent._mp._my_data.doc1,(long) (parent._mp._strf._len(parent._mp._my_data.doc1)-4))+"-pdf.jpg";
 if (true) break;

case 154:
this.state = 153;
doc1Index++;
if (true) break;

case 93:
this.state = 96;
// Counts each document whose response parsed into an array, whether or not the array had rows. It
// ends between 0 and 3.
_fcnt++;
 if (true) break;

case 95:
this.state = 96;
parent.__c.LogImpl("02359453",parent._mp._loc._localize("error1")+_job3b._getstring(),0);
 if (true) break;

case 96:
this.state = 99;
 if (true) break;

case 98:
this.state = 99;
this.catchState = 0;
parent.__c.LogImpl("02359456",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 99:
this.state = 100;
this.catchState = 0;
_job3b._release();
 if (true) break;

case 100:
this.state = 101;
 if (true) break;

case 101:
//if
this.state = 120;
if ((parent._mp._my_data.doc2id).equals("") == false) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
// The third file panel is shown as soon as a doc2 id exists.
parent._f3pnl.setVisible(parent.__c.True);
_job3c = new dsds.zing.httpjob();
if (true) break;

case 104:
//try
this.state = 119;
this.catchState = 118;
this.state = 106;
if (true) break;

case 106:
this.state = 107;
this.catchState = 118;
_job3c._initialize(ba,"",parent);
_job3c._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.doc2id});
parent.__c.WaitFor("jobdone", ba, this, _job3c);
this.state = 155;
return;
case 155:
this.state = 107;
_job3c = (dsds.zing.httpjob) result[0];
if (true) break;

case 107:
//if
this.state = 116;
if (_job3c._success) { 
this.state = 109;
}else {
this.state = 115;
}if (true) break;

case 109:
this.state = 110;
_ret = "";
_ret = _job3c._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
_item_root = _parser.NextArray();
if (true) break;

case 110:
//for
this.state = 113;
_colroot = new Map();
doc2Rows = _item_root;
doc2Index = 0;
doc2Count = doc2Rows.getSize();
this.state = 156;
if (true) break;

case 156:
//for
this.state = 113;
if (doc2Index < doc2Count) {
this.state = 112;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) doc2Rows.Get(doc2Index));
}
if (true) break;

case 112:
this.state = 157;
parent._mp._my_data.doc2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc2 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
// Same thumbnail rule as doc1, e.g. "report.pdf" becomes "report-pdf.jpg".
parent._mp._my_data.d2thm = parent._mp._strf._left(parent._mp._my_data.doc2,(long) (parent._mp._strf._len(parent._mp._my_data.doc2)-4))+"-pdf.jpg";
 if (true) break;

case 157:
this.state = 156;
doc2Index++;
if (true) break;

case 113:
this.state = 116;
_fcnt++;
 if (true) break;

case 115:
this.state = 116;
parent.__c.LogImpl("02359486",parent._mp._loc._localize("error1")+_job3c._getstring(),0);
 if (true) break;

case 116:
this.state = 119;
 if (true) break;

case 118:
this.state = 119;
this.catchState = 0;
parent.__c.LogImpl("02359489",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 119:
this.state = 120;
this.catchState = 0;
_job3c._release();
 if (true) break;

case 120:
//if
this.state = 139;
if ((parent._mp._my_data.doc3id).equals("") == false) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_job3d = new dsds.zing.httpjob();
if (true) break;

case 123:
//try
this.state = 138;
this.catchState = 137;
this.state = 125;
if (true) break;

case 125:
this.state = 126;
this.catchState = 137;
_job3d._initialize(ba,"",parent);
_job3d._download2(parent._mp._strurl+"app_func.php",new String[]{"Action","get_file","id",parent._mp._my_data.doc3id});
parent.__c.WaitFor("jobdone", ba, this, _job3d);
this.state = 158;
return;
case 158:
this.state = 126;
_job3d = (dsds.zing.httpjob) result[0];
if (true) break;

case 126:
//if
this.state = 135;
if (_job3d._success) { 
this.state = 128;
}else {
this.state = 134;
}if (true) break;

case 128:
this.state = 129;
_ret = "";
_ret = _job3d._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_item_root = new List();
_item_root = _parser.NextArray();
if (true) break;

case 129:
//for
this.state = 132;
_colroot = new Map();
doc3Rows = _item_root;
doc3Index = 0;
doc3Count = doc3Rows.getSize();
this.state = 159;
if (true) break;

case 159:
//for
this.state = 132;
if (doc3Index < doc3Count) {
this.state = 131;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) doc3Rows.Get(doc3Index));
}
if (true) break;

case 131:
this.state = 160;
parent._mp._my_data.doc3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
parent._mp._orig_data.doc3 = BA.ObjectToString(_colroot.Get((Object)("meta_value")));
// Same thumbnail rule as doc1, e.g. "plan.pdf" becomes "plan-pdf.jpg".
parent._mp._my_data.d3thm = parent._mp._strf._left(parent._mp._my_data.doc3,(long) (parent._mp._strf._len(parent._mp._my_data.doc3)-4))+"-pdf.jpg";
 if (true) break;

case 160:
this.state = 159;
doc3Index++;
if (true) break;

case 132:
this.state = 135;
_fcnt++;
 if (true) break;

case 134:
this.state = 135;
parent.__c.LogImpl("02359517",parent._mp._loc._localize("error1")+_job3d._getstring(),0);
 if (true) break;

case 135:
this.state = 138;
 if (true) break;

case 137:
this.state = 138;
this.catchState = 0;
parent.__c.LogImpl("02359520",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 138:
this.state = 139;
this.catchState = 0;
_job3d._release();
 if (true) break;

case 139:
this.state = 140;
 if (true) break;

// Final step, reached only after every download has finished or been skipped. Files are filled,
// the profile is stored under "prof", and only then is the loading flag cleared.
case 140:
this.state = -1;
parent._fill_files();
parent._mp._kvs._put("prof",(Object)(parent._mp._my_data));
parent._mp._lding = parent.__c.False;
if (true) break;

case 141:
//for
this.state = 27;
// Loop test for a step-1 loop. With an empty list the limit is -1, so the body never runs.
if (chatStep > 0 && _i <= chatLimit || chatStep < 0 && _i >= chatLimit) this.state = 26;
if (true) break;

case 143:
//for
this.state = 31;
if (reviewStep > 0 && _i <= reviewLimit || reviewStep < 0 && _i >= reviewLimit) this.state = 30;
if (true) break;

case 145:
//for
this.state = 35;
if (socialStep > 0 && _i <= socialLimit || socialStep < 0 && _i >= socialLimit) this.state = 34;
if (true) break;

case 147:
//for
this.state = 39;
if (licenseStep > 0 && _i <= licenseLimit || licenseStep < 0 && _i >= licenseLimit) this.state = 38;
if (true) break;
			}
		} catch (Exception e) {
			// An exception thrown inside a try region jumps to that region's catch state and is
			// stored as the last exception. With catchState 0 it leaves the sub.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
	}
}
}
}
