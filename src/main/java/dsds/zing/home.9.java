package dsds.zing;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public dsds.zing.b4xmainpage _mp = null;
public String _old_img = "";
public int _old_imgid = 0;
public anywheresoftware.b4a.objects.PanelWrapper _avatar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _comlogo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _file3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdf3 = null;
public dsds.zing.sd_loadingindicator _homeloading = null;
/**
 * State machine for the first PDF slot's button. Each case sets the next state before doing its
 * work, so a later resume continues from the right step.
 */
public static class ResumableSub_file1_Click extends BA.ResumableSub {
public ResumableSub_file1_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the button's glyph decides between picking a PDF and deleting the stored one
this.state = 12;
// If the text matches neither glyph, state stays 12 and the sub ends doing nothing.
if ((parent._file1.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57669))))) { 
this.state = 3;
}else if((parent._file1.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57691))))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
// _ftype and _pos must be set before the picker opens, because file_upload reads them afterwards
// to choose which PDF panel gets the new thumbnail.
parent._mp._ftype = "pdf";
parent._mp._pos = (int) (1);
parent._mp._cc.Show(ba,"application/pdf","Choose PDF");
 if (true) break;

case 5:
this.state = 6;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The icon is fitted into 60x60 dip with its aspect ratio kept.
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
// _cs is shared through _mp. Initialize clears whatever an earlier caller built into it.
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("delete1"))).PopAll();
// The middle button text is empty, so only YES and NO are offered.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"Y E S","","N O",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject())));
// WaitFor returns at once. resume is called again later with state 13 and the dialog's response in
// result[0].
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
// Any answer other than Positive, including a dismissed dialog, skips the deletion.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// Double.parseDouble accepts an id stored as "12" or "12.0", and the cast truncates to 12. An
// empty or non-numeric doc1id throws NumberFormatException before any deletion.
parent._del_file(parent._mp._my_data.doc1,(int) (1),(int)(Double.parseDouble(parent._mp._my_data.doc1id)));
 if (true) break;

case 10:
this.state = 11;
 // Ends the sub early, so states 11 and 12 are never reached on a "no".
 return;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Same flow as the first slot, but for slot 2: it sets _pos to 2 and deletes doc2.
 */
public static class ResumableSub_file2_Click extends BA.ResumableSub {
public ResumableSub_file2_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the button's glyph decides between picking a PDF and deleting the stored one
this.state = 12;
if ((parent._file2.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57669))))) { 
this.state = 3;
}else if((parent._file2.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57691))))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent._mp._ftype = "pdf";
parent._mp._pos = (int) (2);
parent._mp._cc.Show(ba,"application/pdf","Choose PDF");
 if (true) break;

case 5:
this.state = 6;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("delete1"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"Y E S","","N O",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent._del_file(parent._mp._my_data.doc2,(int) (2),(int)(Double.parseDouble(parent._mp._my_data.doc2id)));
 if (true) break;

case 10:
this.state = 11;
 return;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Same flow as the first slot, but for slot 3: it sets _pos to 3 and deletes doc3.
 */
public static class ResumableSub_file3_Click extends BA.ResumableSub {
public ResumableSub_file3_Click(dsds.zing.home parent) {
this.parent = parent;
}
dsds.zing.home parent;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// the button's glyph decides between picking a PDF and deleting the stored one
this.state = 12;
if ((parent._file3.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57669))))) { 
this.state = 3;
}else if((parent._file3.getText()).equals(BA.ObjectToString(parent.__c.Chr((int) (57691))))) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent._mp._ftype = "pdf";
parent._mp._pos = (int) (3);
parent._mp._cc.Show(ba,"application/pdf","Choose PDF");
 if (true) break;

case 5:
this.state = 6;
_icon = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("delete1"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence("Zing Card"),"Y E S","","N O",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject())));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent._del_file(parent._mp._my_data.doc3,(int) (3),(int)(Double.parseDouble(parent._mp._my_data.doc3id)));
 if (true) break;

case 10:
this.state = 11;
 return;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Uploads _fname from the default folder to the server, then refreshes the matching image or PDF
 * panel according to _mp._ftype and _mp._pos.
 */
public static class ResumableSub_file_upload extends BA.ResumableSub {
public ResumableSub_file_upload(dsds.zing.home parent,String _fname) {
this.parent = parent;
this._fname = _fname;
}
dsds.zing.home parent;
String _fname;
dsds.zing.httpjob _job7 = null;
dsds.zing.httpjob._multipartfiledata _fd = null;
Object _dlg = null;
anywheresoftware.b4a.objects.B4XViewWrapper _content = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._homeloading._show();
_job7 = new dsds.zing.httpjob();
_job7._initialize(ba,"",parent);
_fd = new dsds.zing.httpjob._multipartfiledata();
_fd.Initialize();
_fd.Dir = parent._xui.getDefaultFolder();
_fd.FileName = _fname;
_fd.KeyName = "file";
_fd.ContentType = "Application/octet-stream";
// A null map sends no text fields. The only part is the file, under the key "file".
_job7._postmultipart(parent._mp._strurl+"upload.php",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null),parent.__c.ArrayToList(new Object[]{(Object)(_fd)}));
parent.__c.WaitFor("jobdone", ba, this, _job7);
this.state = 39;
return;
case 39:
this.state = 1;
_job7 = (dsds.zing.httpjob) result[0];
;
if (true) break;

case 1:
this.state = 38;
// A failed job goes straight to state 38, so nothing below runs.
if (_job7._success) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
parent._homeloading._hide();
parent.__c.LogImpl("04194318",_job7._getstring(),0);
if (true) break;

case 4:
// the server answers with the file name when the upload succeeded
this.state = 37;
// The match is exact, so any extra characters in the reply send it to the error dialog.
if ((_fname).equals(_job7._getstring())) { 
this.state = 6;
}else {
this.state = 32;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
if ((parent._mp._ftype).equals("logo")) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
parent._loadimg(parent._comlogo,parent._mp._ulfolder+parent._mp._my_data.clogo,"logo.png");
// The previous image is deleted only after the new one has been loaded into the panel.
parent._del_img(parent._old_img,parent._old_imgid);
 if (true) break;

case 10:
this.state = 13;
if ((parent._mp._ftype).equals("photo")) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
parent._loadimg(parent._avatar,parent._mp._ulfolder+parent._mp._my_data.photo,"photo.png");
parent._del_img(parent._old_img,parent._old_imgid);
 if (true) break;

case 13:
this.state = 18;
// _pos was set by the PDF slot's button, so only one of these three branches loads a thumbnail.
if ((parent._mp._ftype).equals("pdf") && parent._mp._pos==1) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 18;
parent._loadimg(parent._pdf1,parent._mp._ulfolder+parent._mp._my_data.d1thm,"pdf1.png");
if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 24;
if ((parent._mp._ftype).equals("pdf") && parent._mp._pos==2) { 
this.state = 21;
;}if (true) break;

case 21:
this.state = 24;
parent._loadimg(parent._pdf2,parent._mp._ulfolder+parent._mp._my_data.d2thm,"pdf2.png");
if (true) break;

case 24:
this.state = 25;
;
if (true) break;

case 25:
this.state = 30;
if ((parent._mp._ftype).equals("pdf") && parent._mp._pos==3) { 
this.state = 27;
;}if (true) break;

case 27:
this.state = 30;
parent._loadimg(parent._pdf3,parent._mp._ulfolder+parent._mp._my_data.d3thm,"pdf3.png");
if (true) break;

case 30:
this.state = 37;
;
// The local copy is removed only after a confirmed upload. On the error path the file stays in the
// default folder.
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_fname);
parent.__c.LogImpl("04194332",_fname+" upload, complete",0);
// Runs after the panels are reloaded, with _my_data already holding the new names.
parent._save_click();
parent._fill_files();
if (true) break;

case 32:
this.state = 33;
_dlg = parent._mp._my_dialog._show((Object)(parent._mp._cs.Initialize().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error1"))).Pop().Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("error3"))).PopAll().getObject()),"OK","","");
_content = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The dialog's content is taken as the last child of its base, and its first child is the text
// being centred.
_content = (anywheresoftware.b4a.objects.B4XViewWrapper)(parent._mp._my_dialog._base.GetView((int) (parent._mp._my_dialog._base.getNumberOfViews()-1)));
_content.GetView((int) (0)).SetTextAlignment("CENTER","CENTER");
// The dialog result arrives in result[0] when resume is re-entered at state 40.
parent.__c.WaitFor("complete", ba, this, _dlg);
this.state = 40;
return;
case 40:
this.state = 33;
_result = (Integer) result[0];
;
if (true) break;

case 33:
this.state = 36;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 35;
;}if (true) break;

case 35:
this.state = 36;
_job7._release();
 if (true) break;

case 36:
this.state = 37;
;
parent.__c.LogImpl("04194349",_fname+" upload error, "+parent.__c.LastException(ba).getMessage(),0);
 if (true) break;

case 37:
this.state = 38;
;
_job7._release();
 if (true) break;

case 38:
this.state = -1;
;
if (true) break;
}
}
}
}
}
