package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV01L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5UTX25")
public class V5UTX25 extends RPJProgram
{
    private static final long serialVersionUID = 1L;

    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    private RPJDatabaseSupport qSQL;
    @Inject
    private RPJDisplaySupport qDSP;

    // modules
    @Inject
    protected ua3MUB £Mub;
    @Inject
    private ua3Bua3 £B£;
    @Inject
    private ua3FUN £Fun;
    @Inject
    private ua3KEY £Key;
    @Inject
    private ua3JAX £Jax;
    @Inject
    private ua3K04 £K04;
    @Inject
    private ua3G61 £G61;
    @Inject
    private ua3UI £Ui;
    @Inject
    private ua3JA £Ja;
    @Inject
    private ua3UIB £Uib;
    @Inject
    private ua3UIC £Uic;
    @Inject
    private ua3G96 £G96;
    @Inject
    private ua3J15 £J15;
    @Inject
    private ua3DMS £Dms;
    @Inject
    private ua3DEC £Dec;
    @Inject
    private ua3OAV £Oav;
    @Inject
    private ua3RITES £Rites;

    // files
    protected transient QKSDataSet<Bua3MEDE0L> b£meder;
    /**
     * Keyed access to MEDAV01L, chained with a two-field key made of md£ute and md£pgm from the
     * fetched row.
     */
    protected transient QKSDataSet<MEDAV01L> medavr;

    // sql

    protected transient QStatement s1;

    // result sets
    @CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
    protected transient QCursor cursor;

    // work data areas
    @DataDef(length = 10, value = "V5UTX25   ")
    private QCharacter £u13mb;
    @DataDef(length = 10, value = "V5SRC     ")
    private QCharacter £u13fi;
    /**
     * SQL statements, one per processed file
     */
    @DataDef(dimension = 50, length = 80, values = { "select * from B£MEDE0F where MEDATI LIKE '%R\u00a7TIOG%'",
            "select * from MEDAV00F where MD£DAT LIKE '%R\u00a7TIOG%'" })
    private QArray<QCharacter> sch_sql;
    /**
     * Current SQL statement text
     */
    @DataDef(length = 2560)
    private QCharacter strsql;
    /**
     * Buffers filled by cursor.next; their fields supply the chain keys and the text passed to
     * p_rxlate.
     */
    private Bua3MEDE0F b£mededs;
    private MEDAV00F medav0ds;
    /**
     * Record counter for B£MEDE0F
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5utx25_1;
    /**
     * Record counter for MEDAV00F
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5utx25_2;

    /**
     * Entry parameter list, returned in this order: the £Uib data structure, the JA data
     * structure, then three more £Uib fields.
     */
    @Entry
    public QData[] _params()
    {
        return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
    }

    @Main
    public void _main()
    {
        // SQL options must be set before the first prepare in ese_b£mede0f.
        qSQL.qSetoption("SQLPATH", "*LIBL");
        qSQL.qSetoption("Naming", "*SYS");
        qSQL.qSetoption("Commit", "*NONE");
        qSQL.qSetoption("UsrPrf", "*OWNER");
        qSQL.qSetoption("DynUsrPrf", "*OWNER");
        qSQL.qSetoption("CloSqlCsr", "*ENDMOD");
        // imp1 has an empty body, so no setup happens before the passes.
        imp1();
        ese_b£mede0f();
        ese_medav00f();
        // Turning on INLR marks the last record, so the program ends after this call instead of
        // staying active.
        qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
    }

    // *************************************************************************/
    // * Esecuzione B£MEDE0F                                                    */
    // *************************************************************************/
    public void ese_b£mede0f()
    {
        // The statement text is trimmed of the padding in its 80-character array entry before
        // being copied into the 2560-character strsql.
        strsql.eval(sch_sql.get(1).qTrim());
        // The cursor is shared with ese_medav00f, so it is closed before s1 is prepared again and
        // reopened on the new statement.
        cursor.close();
        s1.prepare(strsql);
        cursor.open();
        // Counter starts at 1 and is incremented once per fetched row, so after 3 rows it holds 4.
        £mu_v5utx25_1.eval(1);
        while(qRPJ.qRunnable())
        {
            cursor.next(b£mededs);
            // A negative SQLCODE means a fetch error and 100 means no more rows; either one breaks
            // the loop, which also stops when qRunnable returns false.
            if (!(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)))
            {
                // Rows are chained by meidoj so the keyed file is positioned on that record before
                // update.
                b£meder.chain(b£mededs.meidoj);
                if (qRPJ.qFound(b£meder).b())
                {
                    // When the text has no match, the field keeps the same value and the record is
                    // still updated.
                    b£mededs.medati.eval(£Jax.p_rxlate(b£mededs.medati.s(), "R\u00a7TIOG", "R\u00a7TPOG", null, null));
                    b£meder.update();
                }
                £mu_v5utx25_1.plus(1);
            } else
            {
                break;
            }
        }
    }

    // *************************************************************************/
    // * Esecuzione MEDAV00F                                                    */
    // *************************************************************************/
    public void ese_medav00f()
    {
        // Same pattern as ese_b£mede0f, using array entry 2 and the MEDAV00F buffer.
        strsql.eval(sch_sql.get(2).qTrim());
        cursor.close();
        s1.prepare(strsql);
        cursor.open();
        // Counts rows fetched, whether or not the chain finds a record: after 2 rows the value is
        // 3.
        £mu_v5utx25_2.eval(1);
        while(qRPJ.qRunnable())
        {
            cursor.next(medav0ds);
            if (!(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)))
            {
                // The chain key is built from two fields of the fetched row, in the order md£ute,
                // md£pgm.
                medavr.chain(new QBufferedData[] { medav0ds.md£ute, medav0ds.md£pgm });
                if (qRPJ.qFound(medavr).b())
                {
                    // Only md£dat is changed; the key fields used for the chain are left
                    // untouched.
                    medav0ds.md£dat.eval(£Jax.p_rxlate(medav0ds.md£dat.s(), "R\u00a7TIOG", "R\u00a7TPOG", null, null));
                    medavr.update();
                }
                £mu_v5utx25_2.plus(1);
            } else
            {
                break;
            }
        }
    }

    public void imp1()
    {
    }

    public void £inizi()
    {
    }
}
