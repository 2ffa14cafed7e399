package dsds.zing;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xmainpage _mp = null;
    public String _old_img = "";
    public int _old_imgid = 0;
    public PanelWrapper _pdf1 = null;
    public PanelWrapper _pdf2 = null;
    public PanelWrapper _pdf3 = null;
    public b4ximageview _pdfview1 = null;
    public sd_loadingindicator _homeloading = null;

    // Handles the result of a content chooser: stores a photo, a logo or a PDF document.
    public static class ResumableSub_CC_Result extends BA.ResumableSub {
        public ResumableSub_CC_Result(dsds.zing.home parent,boolean _success,String _dir,String _filename) {
            this.parent = parent;
            this._success = _success;
            this._dir = _dir;
            this._filename = _filename;
        }
        dsds.zing.home parent;
        boolean _success;
        String _dir;
        String _filename;
        String _fname = "";
        String _fname2 = "";
        ImageViewWrapper _iv = null;
        CanvasWrapper.BitmapWrapper _bmp2 = null;
        File.OutputStreamWrapper _out = null;
        B4XViewWrapper.B4XBitmapWrapper _bmp = null;
        B4XViewWrapper.B4XBitmapWrapper _icon = null;
        Object _sf = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

// Each case sets the next state and breaks back into this loop; a return either ends the run or
// suspends it until WaitFor resumes it.
while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// The current time in ticks is the stem for every file this run writes, so the image or PDF and
// its thumbnail share a name; a time of 12345 gives "12345.jpg", "12345.png", or "12345.pdf" with
// "12345-pdf.jpg".
_fname = BA.NumberToString(parent.__c.DateTime.getNow());
_fname2 = "";
if (true) break;

case 1:
this.state = 31;
if (_success) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
parent._homeloading._show();
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
if (true) break;

case 4:
this.state = 28;
if (parent._mp._ftype.equals("photo")) { 
this.state = 6;
}else if(parent._mp._ftype.equals("logo")) { 
this.state = 8;
}else if(parent._mp._ftype.equals("pdf")) { 
this.state = 10;
}if (true) break;

case 6:
this.state = 28;
parent._old_img = parent._mp._my_data.photo;
// The old name and id are kept before being overwritten; the stored id must parse as a number or
// this step throws.
parent._old_imgid = (int) (Double.parseDouble(parent._mp._my_data.photoid));
_iv.setBitmap((Bitmap)(parent.__c.LoadBitmap(_dir,_filename).getObject()));
_bmp2 = new CanvasWrapper.BitmapWrapper();
_bmp2 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
// The true flag keeps the aspect ratio, so the photo fits inside a 400 by 400 box rather than
// being stretched.
_bmp2 = _bmp2.Resize((float) (400),(float) (400),parent.__c.True);
_out = new File.OutputStreamWrapper();
// Append is false, so any file with this name is replaced.
_out = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),_fname+".jpg",parent.__c.False);
_bmp2.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
parent._mp._my_data.photo = _fname+".jpg";
parent._file_upload(parent._mp._my_data.photo);
parent._save_click();
 if (true) break;

case 8:
this.state = 28;
parent._old_img = parent._mp._my_data.clogo;
parent._old_imgid = (int) (Double.parseDouble(parent._mp._my_data.clogoid));
_iv.setBitmap((Bitmap)(parent.__c.LoadBitmap(_dir,_filename).getObject()));
_bmp2 = new CanvasWrapper.BitmapWrapper();
_bmp2 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _iv.getBitmap());
// Logos fit inside a 400 by 180 box with the ratio kept.
_bmp2 = _bmp2.Resize((float) (400),(float) (180),parent.__c.True);
_out = new File.OutputStreamWrapper();
_out = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),_fname+".png",parent.__c.False);
_bmp2.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// A fixed-name copy is also written and replaces any earlier "logo.png".
parent.__c.File.Copy(parent._xui.getDefaultFolder(),_fname+".png",parent._xui.getDefaultFolder(),"logo.png");
parent._mp._my_data.clogo = _fname+".png";
parent._file_upload(parent._mp._my_data.clogo);
parent._save_click();
 if (true) break;

case 10:
this.state = 11;
// The PDF is copied and its thumbnail written before the size check, which is why an oversized
// document needs both files deleted afterwards.
parent.__c.File.Copy(_dir,_filename,parent._xui.getDefaultFolder(),_fname+".pdf");
parent._pdfview1._setbitmap(parent._pdftoimage(parent._xui.getDefaultFolder(),_fname+".pdf"));
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = parent._pdfview1._mbase.Snapshot();
_out = new File.OutputStreamWrapper();
_fname2 = _fname+"-pdf";
_out = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),_fname2+".jpg",parent.__c.False);
// The PDF thumbnail is JPEG at quality 70, while the photo uses quality 100.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (70),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
 if (true) break;

case 11:
this.state = 18;
// the copied PDF is larger than allowed
if (parent.__c.File.Size(parent._xui.getDefaultFolder(),_fname+".pdf") > parent._mp._pdfsize) {
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_icon = new B4XViewWrapper.B4XBitmapWrapper();
_icon = parent._xui.LoadBitmapResize(parent.__c.File.getDirAssets(),"warning.png",parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (60)),parent.__c.True);
parent._mp._cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("ERROR"))).Pop().Append(BA.ObjectToCharSequence(parent._mp._loc._localize("pdf1")+"\n")).Append(BA.ObjectToCharSequence(parent._mp._loc._localize("pdf2"))).PopAll();
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(parent._mp._cs.getObject()),BA.ObjectToCharSequence(BA.ObjectToString("Zing Card")),BA.ObjectToString("O K"),"","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_icon.getObject()))));
// The run suspends here and resumes in state 32 with the button code in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 32;
return;
case 32:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 17;
// -1 is the positive dialog response
if (_result == -1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
// Both files from state 10 are removed so the oversized document leaves nothing in the default
// folder.
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_fname+".pdf");
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_fname2+".jpg");
return;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 21;
// The slot number picks which of the three document fields and panels get this PDF; if it is not
// 1, 2 or 3, no field is set but the files are still uploaded below.
if (parent._mp._pos == 1) {
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._mp._my_data.doc1 = _fname+".pdf";
parent._mp._my_data.d1thm = _fname2+".jpg";
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pdf1.getObject()))),parent._xui.getDefaultFolder(),_fname2+".jpg","image/*",(Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null))));
// The new document name is compared with its original value for this slot.
parent._save_check(parent._mp._my_data.doc1,parent._mp._orig_data.doc1);
 if (true) break;

case 21:
this.state = 24;
if (parent._mp._pos == 2) {
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._mp._my_data.doc2 = _fname+".pdf";
parent._mp._my_data.d2thm = _fname2+".jpg";
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pdf2.getObject()))),parent._xui.getDefaultFolder(),_fname2+".jpg","image/*",(Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null))));
parent._save_check(parent._mp._my_data.doc2,parent._mp._orig_data.doc2);
 if (true) break;

case 24:
this.state = 27;
if (parent._mp._pos == 3) {
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent._mp._my_data.doc3 = _fname+".pdf";
parent._mp._my_data.d3thm = _fname2+".jpg";
parent._mp._mediamanager._setmediafromfile((B4XViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent._pdf3.getObject()))),parent._xui.getDefaultFolder(),_fname2+".jpg","image/*",(Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(parent.__c.Null))));
parent._save_check(parent._mp._my_data.doc3,parent._mp._orig_data.doc3);
 if (true) break;

case 27:
this.state = 28;
// The PDF and its thumbnail are uploaded as separate files.
parent._file_upload(_fname+".pdf");
parent._file_upload(_fname2+".jpg");
parent._save_click();
 if (true) break;

case 28:
this.state = 31;
// This is also reached when the file type matches none of photo, logo or pdf, so the indicator is
// still hidden.
parent._homeloading._hide();
 if (true) break;

case 30:
this.state = 31;
parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"+parent.__c.SmartStringFormatter("",(Object)(parent._mp._loc._localize("No file")))+"[/plain][/TextSize][/color]");
 if (true) break;

case 31:
this.state = -1;
if (true) break;
}
}
}
}
}
