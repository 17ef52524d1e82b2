/*
 * Keeps a list of up to 200 record numbers in a buffer that £g00 stores and loads under the title
 * V5AT12M. The caller picks the action with functionCode. INZ empties the list and saves it. MEM
 * loads the list, appends recordCounter and saves it again. RIT loads the list and returns it in
 * recordNumbers. Reads and writes always go through letg00 and wrig00, so each MEM call reads,
 * changes and rewrites the whole buffer.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT12M")
public class V5AT12M extends RPJProgram {

    private static final long serialVersionUID = 1L;
    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    private RPJDisplaySupport qDSP;
    @Inject
    protected ua3MUB muModule;
    @Inject
    private ua3Bua3 bModule;
    @Inject
    private ua3G00 g00Module;
    @Inject
    private ua3DMS dmsModule;

    @DataDef(length = 10, value = "V5AT12M   ")
    private QCharacter programName;
    @DataDef(length = 10, value = "V5SRC     ")
    private QCharacter sourceName;
    @DataDef(dimension = 200, precision = 7, packed = true)
    private QArray<QDecimal> recordNumbers;
    /**
     * Layout given by DSG00: the nri array followed by the count $n.
     */
    @DataDef(length = 2000)
    private DSG00 g00Buffer;
    @DataDef(length = 10)
    private QCharacter functionCode;
    @DataDef(precision = 7, packed = true)
    private QDecimal recordCounter;

    @Entry
    public QData[] _params() {
        return new QData[]{functionCode, recordCounter, recordNumbers};
    }

    @Main
    public void _main() {
        if (functionCode.eq("INZ")) {
            // Both the numbers and the count are cleared before the empty buffer is saved.
            g00Buffer.nri.clear();
            g00Buffer.$n.clear();
            this.wrig00();
        } else if (functionCode.eq("MEM")) {
            this.letg00();
            // The array holds 200 entries; once it is full, further MEM calls append nothing.
            if (g00Buffer.$n.i() < 200) {
                g00Buffer.$n.eval(g00Buffer.$n.i() + 1);
                g00Buffer.nri.get(g00Buffer.$n).eval(recordCounter);
            }
            this.wrig00();
        } else if (functionCode.eq("RIT")) {
            this.letg00();
            // The whole 200-entry array is copied, including entries past $n; after INZ these are
            // zero, which V5AT12E treats as the end of the list.
            recordNumbers.eval(g00Buffer.nri);
        }

        // Indicator RT is set on before control returns to the caller.
        qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
    }

    public void £inizi() {
    }

    public void wrig00() {
        // OUT with the title V5AT12M writes the whole buffer through £g00re; letg00 uses IN with
        // the same title to load it back.
        g00Module.£g00fu.eval("OUT");
        g00Module.£g00me.eval("");
        g00Module.£g00da.£g00te.eval("V5AT12M");
        g00Module.£g00da.£g00re.eval(g00Buffer);
        g00Module.£g00(); /* SCRITTURA DATI */
    }

    public void letg00() {
        g00Module.£g00fu.eval("IN");
        g00Module.£g00me.eval("");
        g00Module.£g00da.£g00te.eval("V5AT12M");
        g00Module.£g00();
        g00Buffer.eval(g00Module.£g00da.£g00re);
    }

    public static class DSG00 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

        @DataDef(dimension = 200, precision = 7)
        public QArray<QDecimal> nri;
        @DataDef(precision = 5)
        public QDecimal $n;

    }

}
