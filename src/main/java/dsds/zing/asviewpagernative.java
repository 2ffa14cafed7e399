/*
 * Wraps a native AHViewPager in a designer-created base view and raises <eventname>_PageChanged
 * and <eventname>_ReachEnd on the caller's callback. Initialize must run first, because it builds
 * the globals and the page list. DesignerCreateView then initializes the pager and fills the base
 * view with it. Only after that can AddPage or AddPages attach pages, since both hand the page
 * container to that pager. Page changes from the pager pass through PageChanged, which is the only
 * place the current index is updated.
 */
package dsds.zing;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.reflect.Method;
import java.util.HashMap;

public class asviewpagernative extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled from the class's subs on first initialization, then reused.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper.XUI _xui = null;
    public Object _tag = null;
    public int _mcurrentindex = 0;
    public List _lst_pages = null;
    public AHPageContainer _ahpagecontainer1 = null;
    public AHViewPager _ahviewpager1 = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public dbutils _dbutils = null;
    public xuiviewsutils _xuiviewsutils = null;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "dsds.zing.asviewpagernative");
// Sub lookup runs only once per class; later instances reuse the cached map.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// in shell mode the globals are set up through reflection, otherwise through the event
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", dsds.zing.asviewpagernative.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Adds one page after the others; the container is created with the first page.
 */
public String  _addpage(B4XViewWrapper _page,Object _value) throws Exception{
// The container from class_globals stays uninitialized until the first page arrives.
if (_ahpagecontainer1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_ahpagecontainer1.Initialize(ba);};
_lst_pages.Add(_value);
_ahpagecontainer1.AddPage((android.view.View)(_page.getObject()),(CharSequence)(""));
// The container is reattached after each page so the pager shows the new page count.
_ahviewpager1.setPageContainer(_ahpagecontainer1);
return "";
}
/**
 * Each view becomes one page after the others. The list stores only "" placeholders so GetSize can
 * count pages. An empty list gives a limit of -1, so no pages are added.
 */
public String  _addpages(List _ptrviews) throws Exception{
if (_ahpagecontainer1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_ahpagecontainer1.Initialize(ba);};
{
// For example, three views give a limit of 2, so indexes 0, 1 and 2 are added.
final int limit2 = (int) (_ptrviews.getSize()-1);
for (int i = 0; i <= limit2; i++) {
_lst_pages.Add((Object)(""));
// Each list item must be a ViewGroup; it is wrapped as a panel to get the native view.
_ahpagecontainer1.AddPage((android.view.View)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_ptrviews.Get(i)))).getObject(),(CharSequence)(""));
 }
};
_ahviewpager1.setPageContainer((de.amberhome.viewpager.AHPageContainer)(_ahpagecontainer1));
return "";
}
/**
 * Named to match the "AHViewPager1" event prefix given to the pager in DesignerCreateView.
 */
public String  _ahviewpager1_pagechanged(int _currentindex) throws Exception{
_pagechanged(_currentindex);
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
// The base and the pager are set to the same new size, so the pager keeps filling the base.
_mbase.SetLayoutAnimated((int) (0),_mbase.getLeft(),_mbase.getTop(),(int) (_width),(int) (_height));
_ahviewpager1.setWidth((int) (_width));
_ahviewpager1.setHeight((int) (_height));
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tag = new Object();
_mcurrentindex = 0;
_lst_pages = new List();
_ahpagecontainer1 = new AHPageContainer();
_ahviewpager1 = new AHViewPager();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
// The designer's original tag is kept in _tag before the base tag is replaced by this instance.
_tag = _mbase.getTag();
_mbase.setTag((Object)(this));
_iniprops(_props);
_ahviewpager1.Initialize(ba,"AHViewPager1");
// The pager is placed at 0,0 and takes the base's full size.
_mbase.AddView((android.view.View)(_ahviewpager1.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public B4XViewWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getcurrentindex() throws Exception{
return _mcurrentindex;
}
public de.amberhome.viewpager.AHViewPager  _getnativeviewpager() throws Exception{
return _ahviewpager1;
}
public int  _getsize() throws Exception{
return _lst_pages.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_lst_pages.Initialize();
return "";
}
public String  _iniprops(anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
return "";
}
public String  _nextpage() throws Exception{
// From index 2 of 3 pages, 3 is not below 3, so the pager stays put.
if (_mcurrentindex+1<_lst_pages.getSize()) { 
_ahviewpager1.GotoPage((int) (_mcurrentindex+1),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _pagechanged(int _currentindex) throws Exception{
// -1 and a repeat of the current index are ignored, so the callback sees only real changes.
if (_currentindex==-1 || _currentindex==_mcurrentindex) { 
return "";};
_mcurrentindex = _currentindex;
// The callback sub is called only if it exists with one parameter; otherwise nothing is raised.
if (_xui.SubExists(ba,_mcallback,_meventname+"_PageChanged",(int) (1))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_PageChanged",(Object)(_currentindex));};
// For example, with 3 pages, moving to index 2 raises PageChanged(2) and then ReachEnd, since 2
// equals 3-1.
if (_currentindex==_lst_pages.getSize()-1) { 
_reachend();
 };
return "";
}
public String  _previouspage() throws Exception{
// At index 0, -1 is not greater than -1, so nothing moves.
if (_mcurrentindex-1>-1) { 
_ahviewpager1.GotoPage((int) (_mcurrentindex-1),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _reachend() throws Exception{
if (_xui.SubExists(ba,_mcallback,_meventname+"_ReachEnd",(int) (0))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_ReachEnd");};
return "";
}
/**
 * The stored index is not set here; it changes only when the pager reports the move through
 * PageChanged.
 */
public String  _setcurrentindex(int _i) throws Exception{
_ahviewpager1.GotoPage(_i,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _setcurrentindexanimated(int _i) throws Exception{
_ahviewpager1.GotoPage(_i,anywheresoftware.b4a.keywords.Common.True);
return "";
}

/**
 * Records the sender but always reports SubNotFound, so no sub is dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
