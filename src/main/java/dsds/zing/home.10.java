package dsds.zing;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class home extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xmainpage _mp = null;
    public as_textfieldadvanced _f1slbl = null;
    public as_textfieldadvanced _f2slbl = null;
    public as_textfieldadvanced _f3slbl = null;
    public sd_loadingindicator _homeloading = null;

    // Asks the server to delete a photo and reports the outcome in a toast.
    public static class ResumableSub_del_photo extends BA.ResumableSub {
        httpjob _job13 = null;
        String _ret = "";
        home parent;
        String _fname;

        public ResumableSub_del_photo(home parent, String fname) {
            this.parent = parent;
            _fname = fname;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each "continue" runs the next state at once. The method returns only after a
            // "break": either while it waits for jobdone, or once state is -1.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        (_job13 = new httpjob())._initialize(ba, "", parent);
                        // _strurl is joined to "delete.php" with no separator added.
                        _job13._download2(parent._mp._strurl + "delete.php",
                                new String[]{"Action", "Photo", "fn", _fname});
                        parent._homeloading._show();
                        // Set the resume state only after WaitFor has been registered. The break
                        // then returns control, and the next resume call enters state 13 with the
                        // finished job.
                        Common.WaitFor("jobdone", ba, this, _job13);
                        state = 13;
                        break;
                    case 1:
                        state = 12;
                        if (_job13._success) {
                            state = 3;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        // The loading indicator is hidden only on this path, once the request has
                        // succeeded.
                        parent._homeloading._hide();
                        _ret = "";
                        _ret = _job13._getstring();
                        continue;
                    case 4:
                        state = 9;
                        // The reply must be exactly "OK" with its double quotes, as a JSON string
                        // is encoded. A bare OK or a reply with a trailing newline falls to the
                        // error toast.
                        if (_ret.equals("\"OK\"")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("Item deleted"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 8:
                        state = 9;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("error4"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20]Error: [plain]"
                                + Common.SmartStringFormatter("", _job13._errormessage)
                                + "[/plain][/TextSize][/color]");
                        continue;
                    // Every outcome ends here: success, an unexpected reply, or a failed request.
                    // The job is therefore released exactly once per call.
                    case 12:
                        state = -1;
                        _job13._release();
                        continue;
                    case 13:
                        // resumed after jobdone
                        state = 1;
                        // Take the job delivered with jobdone, so the success flag and body read
                        // in the later states come from the completed request.
                        _job13 = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Asks the server to delete an image of a document, then saves the page on success.
    public static class ResumableSub_del_img extends BA.ResumableSub {
        httpjob _job14 = null;
        String _ret = "";
        home parent;
        String _fname;
        int _docid;

        public ResumableSub_del_img(home parent, String fname, int docid) {
            this.parent = parent;
            _fname = fname;
            _docid = docid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        (_job14 = new httpjob())._initialize(ba, "", parent);
                        _job14._download2(parent._mp._strurl + "delete.php",
                                new String[]{"Action", "Image", "fn", _fname, "id", BA.NumberToString(_docid)});
                        parent._homeloading._show();
                        Common.WaitFor("jobdone", ba, this, _job14);
                        state = 13;
                        break;
                    case 1:
                        state = 12;
                        if (_job14._success) {
                            state = 3;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        parent._homeloading._hide();
                        _ret = "";
                        _ret = _job14._getstring();
                        continue;
                    case 4:
                        state = 9;
                        if (_ret.equals("\"OK\"")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("Item deleted"))
                                + "[/plain][/TextSize][/color]");
                        // Save the page only after the server has confirmed the deletion. A failed
                        // or rejected delete leaves the page unsaved.
                        parent._save_click();
                        continue;
                    case 8:
                        state = 9;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("error4"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20]Error: [plain]"
                                + Common.SmartStringFormatter("", _job14._errormessage)
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 12:
                        state = -1;
                        _job14._release();
                        continue;
                    case 13:
                        // resumed after jobdone
                        state = 1;
                        _job14 = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Asks the server to delete an attached file, clears the matching slot (1..3) and refreshes the file list.
    public static class ResumableSub_del_file extends BA.ResumableSub {
        httpjob _job12 = null;
        String _ret = "";
        home parent;
        String _fname;
        int _pos;
        int _docid;

        public ResumableSub_del_file(home parent, String fname, int pos, int docid) {
            this.parent = parent;
            _fname = fname;
            _pos = pos;
            _docid = docid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        (_job12 = new httpjob())._initialize(ba, "", parent);
                        _job12._download2(parent._mp._strurl + "delete.php",
                                new String[]{"Action", "File", "fn", _fname, "id", BA.NumberToString(_docid)});
                        parent._homeloading._show();
                        Common.WaitFor("jobdone", ba, this, _job12);
                        state = 21;
                        break;
                    case 1:
                        state = 20;
                        if (_job12._success) {
                            state = 3;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 3:
                        state = 4;
                        parent._homeloading._hide();
                        _ret = "";
                        _ret = _job12._getstring();
                        continue;
                    case 4:
                        state = 17;
                        if (_ret.equals("\"OK\"")) {
                            state = 6;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 6:
                        // After the success toast, the slot given by _pos is cleared before
                        // saving.
                        state = 7;
                        parent._mp._bc._show("[Color=#ADFF2F][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("Item deleted"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 7:
                        {
                            // State 14 is set before the checks. A _pos outside 1..3 clears no
                            // slot, but the page is still saved.
                            state = 14;
                            int pos = _pos;
                            if (pos == 1) {
                                state = 9;
                                continue;
                            }
                            if (pos == 2) {
                                state = 11;
                                continue;
                            }
                            if (pos == 3) {
                                state = 13;
                            }
                            continue;
                        }
                    case 9:
                        state = 14;
                        // Clear the file, its title and its thumbnail together, so slot 1 is left
                        // with no stale title or thumbnail. The label of that slot is also
                        // emptied.
                        parent._mp._my_data.doc1 = "";
                        parent._mp._my_data.d1tit = "";
                        parent._mp._my_data.d1thm = "";
                        parent._f1slbl._settext("");
                        continue;
                    case 11:
                        state = 14;
                        parent._mp._my_data.doc2 = "";
                        parent._mp._my_data.d2tit = "";
                        parent._mp._my_data.d2thm = "";
                        parent._f2slbl._settext("");
                        continue;
                    case 13:
                        state = 14;
                        parent._mp._my_data.doc3 = "";
                        parent._mp._my_data.d3tit = "";
                        parent._mp._my_data.d3thm = "";
                        parent._f3slbl._settext("");
                        continue;
                    case 14:
                        state = 17;
                        // Saving runs only on a confirmed deletion, after the chosen slot has been
                        // cleared. The saved data therefore no longer holds the deleted file.
                        parent._save_click();
                        continue;
                    case 16:
                        state = 17;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20][plain]"
                                + Common.SmartStringFormatter("", parent._mp._loc._localize("error4"))
                                + "[/plain][/TextSize][/color]");
                        continue;
                    case 17:
                        state = 20;
                        continue;
                    case 19:
                        state = 20;
                        parent._mp._bc._show("[Color=#ff0000][TextSize=20]Error: [plain]"
                                + Common.SmartStringFormatter("", _job12._errormessage)
                                + "[/plain][/TextSize][/color]");
                        continue;
                    // The file list is refreshed on every outcome, including a failed request or
                    // an error reply. The job is released first.
                    case 20:
                        state = -1;
                        _job12._release();
                        // The list is rebuilt after _my_data has been changed, so on success it
                        // reflects the cleared slot.
                        parent._fill_files();
                        continue;
                    case 21:
                        // resumed after jobdone
                        state = 1;
                        _job12 = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
