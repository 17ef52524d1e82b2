/*
 * Restores a list of libraries from save files on this system, once the system's network name
 * matches an expected name, and then submits a follow-up batch job. In _open, the per-code program
 * X1TRU_<code> runs with function DAT to fill the library list, mail, text and data arrays. It
 * then snapshots the list and data into overlay copies. _main asks X1TR21 whether the system name
 * matches. On a match, frst restores each listed library through X1CHKSAVF and X1TR22 and submits
 * the CHK job; otherwise mailerrsys submits the ERR.SYS job. Both submissions fill the same SBMJOB
 * template by token substitution, and the job log is printed at the end.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TR20")
public class X1TR20 extends RPJProgram
{
    private static final long serialVersionUID = 1L;




    @Inject
    private RPJProgramSupport qRPJ;

    @Inject
    private RPJDisplaySupport qDSP;

    @Inject
    private ua3EXC exc;





	@Inject
	protected ua3MUB mub;


	@Inject
	private ua3Bua3 bua3;


    /**
     * Program status data; only the job name (position 244), user (254) and job number (264) are
     * read, to form the number/user/name job identifier passed to the submitted job.
     */
    @Overlay(name ="*PGMSTATUS")
    private transient PgmStatus pgmStatus;

    public static class PgmStatus extends QDataStructWrapper
    {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 10)
        @Overlay(position = 1)
        public QCharacter qdsnp;

        @DataDef(precision = 5)
        @Overlay(position = 11)
        public QDecimal qdssc;

        @DataDef(length = 8)
        @Overlay(position = 21)
        public QCharacter qdssi;

        @DataDef(precision = 3)
        @Overlay(position = 37)
        public QDecimal qdspr;

        @DataDef(length = 10)
        @Overlay(position = 81)
        public QCharacter qdsnl;

        @DataDef(length = 80)
        @Overlay(position = 91)
        public QCharacter qdstx;

        @DataDef(length = 8)
        @Overlay(position = 201)
        public QCharacter qdsnf;

        @DataDef(length = 35)
        @Overlay(position = 209)
        public QCharacter qdsif;

        @DataDef(length = 10)
        @Overlay(position = 244)
        public QCharacter qdsjn;

        @DataDef(length = 10)
        @Overlay(position = 254)
        public QCharacter qdssu;

        @DataDef(precision = 6)
        @Overlay(position = 264)
        public QDecimal qdsjz;

        @DataDef(length = 10)
        @Overlay(position = 334)
        public QCharacter qdsnm;

    }

    private LocalDataArea lda;

    public static class LocalDataArea extends QDataStructWrapper
    {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 1)
        @Overlay(position = 993)
        public QCharacter qdu5t;

        @DataDef(length = 5)
        @Overlay(position = 994)
        public QCharacter qdu5a;

    }


    @DataDef(length = 10, value = "X1TR20    ")
    private QCharacter pgmName;

    @DataDef(length = 10, value = "SRC_UTI   ")
    private QCharacter srcFile;

    /**
     * Command templates, read 1-based: element 1 creates the temporary library, 2 deletes the
     * restore outfile in it, and 3 plus 4 together form one SBMJOB command. Each &&TOKEN is
     * replaced in place before the text runs through QCMDEXC. Element 4 starts with a blank so
     * that appending it to the right-trimmed element 3 keeps the JOB keyword separated.
     */
    @DataDef(dimension = 50, length = 100, values =
    { "CRTLIB LIB(&&LIBTMP)", "DLTF FILE(&&LIBTMP/RSTRES0F)", "SBMJOB CMD(CALL PGM(X1TR30) PARM('&&FUNZ' '&&EXIT' '&&QDSJZ/&&QDSSU/&&QDSJN' '&&10FU' '&&10ME'))",
            " JOB(X1TR30_&&EXIT) JOBD(&&JOBD) INLLIBL(*JOBD) JOBQ(&&JOBQ)" })
    private QArray<QCharacter> cmd;

    /**
     * Two-character entry parameter; it suffixes the temporary library (TMP_xx) and the data
     * program (X1TRU_xx) and fills both &&EXIT tokens of the submit command.
     */
    @DataDef(length = 2)
    private QCharacter exitCode;

    @DataDef(length = 10)
    private QCharacter fu10;

    @DataDef(length = 10)
    private QCharacter me10;

    @DataDef(length = 10)
    private QCharacter funz;

    /**
     * Fifty 50-byte library entries filled by the data program; copied into svlbStruct in _open so
     * their fields can be read by position.
     */
    @DataDef(dimension = 50, length = 50)
    private QArray<QCharacter> svlb;

    @DataDef(dimension = 5, length = 70)
    private QArray<QCharacter> mail;

    @DataDef(dimension = 20, length = 100)
    private QArray<QCharacter> text;

    /**
     * Data entries from the data program: element 7 holds the job queue and job descriptions for
     * the submit, 8 the expected system name, 9 the library holding the save files.
     */
    @DataDef(dimension = 10, length = 70)
    private QArray<QCharacter> dati;

    @DataDef(length = 50)
    private QCharacter nome;

    @DataDef(length = 1)
    private QCharacter risp;

    @DataDef(length = 10)
    private QCharacter libo;

    @DataDef(length = 10)
    private QCharacter savf;

    @DataDef(length = 10)
    private QCharacter libd;

    @DataDef(length = 10)
    private QCharacter ltmp;

    @DataDef(length = 10)
    private QCharacter libs;

    @DataDef(length = 10)
    private QCharacter chkLib;

    @DataDef(length = 10)
    private QCharacter chkSavf;

    private QIndicator svok;

    @DataDef(length = 1000)
    private QCharacter exccmd;

    /**
     * Command length passed to QCMDEXC; it matches the 1000-byte size of exccmd.
     */
    @DataDef(precision = 15, scale = 5, packed = true, value = "1000")
    private QDecimal exclen;

    @DataDef(length = 10)
    private QCharacter pgme;

    @DataDef(length = 10)
    private QCharacter pgmx;

    @DataDef(length = 10)
    private QCharacter tmpLib;

    /**
     * Snapshot of dati taken in _open; frst passes dati to the data program again with PRE and
     * POS, so later reads use this copy to keep the values from the DAT call.
     */
    @DataDef(dimension = 10, length = 70)
    private QArray<QCharacter> datiCopy;

    private RstdStruct rstdStruct;

    /**
     * Splits data element 7 (30 bytes) into the job queue at 1-10, then two job descriptions at
     * 11-20 and 21-30; overlays without a position follow the previous subfield.
     */
    public static class RstdStruct extends QDataStructWrapper
    {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 30)
        public QCharacter rstd;

        @DataDef(length = 10)
        @Overlay(name = "rstd", position = 1)
        public QCharacter rstdJobq;

        @DataDef(length = 10)
        @Overlay(name = "rstd")
        public QCharacter rstdJobd1;

        @DataDef(length = 10)
        @Overlay(name = "rstd")
        public QCharacter rstdJobd2;

    }

    private SvlbStruct svlbStruct;

    /**
     * Each 50-byte list entry splits into source library (1-10), save file (11-20), a 6-byte field
     * (21-26), destination library (27-36) and four one-byte fields (37-40); bytes 41-50 are not
     * mapped. Only the source, save file and destination fields are read here.
     */
    public static class SvlbStruct extends QDataStructWrapper
    {
        private static final long serialVersionUID = 1L;

        @DataDef(dimension = 50, length = 50)
        public QArray<QCharacter> svlb;

        @DataDef(dimension = 50, length = 10)
        @Overlay(name = "svlb", position = 1)
        public QArray<QCharacter> svlbLo;

        @DataDef(dimension = 50, length = 10)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbSv;

        @DataDef(dimension = 50, length = 6)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbRl;

        @DataDef(dimension = 50, length = 10)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbLd;

        @DataDef(dimension = 50, length = 1)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbNs;

        @DataDef(dimension = 50, length = 1)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbDo;

        @DataDef(dimension = 50, length = 1)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbDd;

        @DataDef(dimension = 50, length = 1)
        @Overlay(name = "svlb")
        public QArray<QCharacter> svlbRv;

    }

    @DataDef(length = 10)
    private QCharacter nsavf;

    @DataDef(length = 10)
    private QCharacter nlibo;

    @DataDef(length = 10)
    private QCharacter nlibd;

    /**
     * 1-based loop index over the 50 list entries; packed precision 3 holds up to 999.
     */
    @DataDef(precision = 3, packed = true)
    private QDecimal idx;




    @Entry
    public QData[] _params()
    {
        // Entry parameters in call order: the exit code, then the two values substituted for
        // &&10FU and &&10ME.
        return new QData[] { exitCode, fu10, me10 };
    }



    @Open
    public void _open()
    {
        // With exitCode "01" this gives TMP_01 and X1TRU_01, blank-padded to 10 bytes.
        tmpLib.eval(new StringBuilder("TMP_").append(exitCode.s()).toString());
        pgme.eval(new StringBuilder("X1TRU_").append(exitCode.s()).toString());
        funz.eval("DAT");
        // Function DAT asks the per-code program to fill the four arrays passed with it.
        qRPJ.qCall(pgme.s(), new QData[]
        { funz, svlb, mail, text, dati });
        // Element 9 names the save-file library; a blank value falls back to SMESAVF.
        if (dati.get(9).eq(""))
            dati.get(9).eval("SMESAVF");
        // The overlay is a separate field, so this copy must follow the DAT call and does not
        // track later changes to svlb.
        svlbStruct.svlb.eval(svlb);
        datiCopy.eval(dati);

    }

    @Main
    public void _main()
    {
        // Routes the job's printer files to output queue QEZJOBLOG so the job log printed at the
        // end lands there; DLTOVR at the end removes the override.
        exc.£exccm.eval("OVRPRTF FILE(*PRTF) OUTQ(QEZJOBLOG) OVRSCOPE(*JOB)");
        exc.£exc_m();
        nome.eval((QString) datiCopy.get(8));
        // X1TR21 sets risp to 1 only when the system network name equals the name in data element
        // 8; any other value takes the error path.
        qRPJ.qCall("X1TR21", new QData[]
        { nome, risp });
        if (risp.ne("1"))
        {
            mailerrsys();
        }
        else
        {
            frst();
        }
        exc.£exccm.eval("DSPJOBLOG  OUTPUT(*PRINT)");
        exc.£exc_m();
        exc.£exccm.eval("DLTOVR FILE(*PRTF) LVL(*JOB)");
        exc.£exc_m();
        // Sets the last-record indicator so the program ends after _main returns.
        qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
    }

    public void frst()
    {
        qRPJ.qCall("CPYQQU01", new QData[0]);
        // Function PRE calls the data program again before any restore; its outputs are not copied
        // back into svlbStruct or datiCopy.
        funz.eval("PRE");
        qRPJ.qCall(pgme.s(), new QData[]
        { funz, svlb, mail, text, dati });
        // Creates the temporary library: qScan finds &&LIBTMP, qBox gives its length of 8, and
        // qReplace swaps that span for the trimmed name, e.g. CRTLIB LIB(TMP_01).
        exccmd.eval(cmd.get(1).qTrimr());
        exccmd.eval(qRPJ.qReplace(tmpLib.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&LIBTMP").i()), Integer.valueOf(qRPJ.qBox("&&LIBTMP").qLen().i())));
        qRPJ.qCall("QCMDEXC", new QData[]
        { exccmd, exclen }, qRPJ.qIN.get(37));
        // Deletes RSTRES0F in the temporary library so the restores below, which add records to
        // it, start from a fresh outfile.
        exccmd.eval(cmd.get(2).qTrimr());
        exccmd.eval(qRPJ.qReplace(tmpLib.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&LIBTMP").i()), Integer.valueOf(qRPJ.qBox("&&LIBTMP").qLen().i())));
        qRPJ.qCall("QCMDEXC", new QData[]
        { exccmd, exclen }, qRPJ.qIN.get(37));
        idx.eval(1);
        // Stops after the 50th entry, at the first blank entry, or when the program is no longer
        // runnable; entries after a blank one are never processed.
        while (qRPJ.qRunnable() && idx.le(qRPJ.qElem(svlbStruct.svlb))
                && !svlbStruct.svlb.get(idx).eq(""))
        {
            nlibo.eval((QString) svlbStruct.svlbLo.get(idx));
            nlibd.eval((QString) svlbStruct.svlbLd.get(idx));
            nsavf.eval((QString) svlbStruct.svlbSv.get(idx));
            // A blank destination defaults to the source library, and a blank save file name to
            // the source library name: source LIBA with both blank restores save file LIBA into
            // LIBA.
            if (nlibd.eq(RPJProgramSupport.Specials.BLANKS))
                nlibd.eval(nlibo);
            if (nsavf.eq(RPJProgramSupport.Specials.BLANKS))
                nsavf.eval(nlibo);
            frst_one();
            idx.eval(Integer.valueOf(idx.i() + 1));
        }
        // After all restores, submits the follow-up job with function CHK.
        chkrst();
        pgmx.eval("B£QQDUMMY");
        qRPJ.qCall(pgmx.s(), new QData[0]);
        // The POS call goes to the same per-code program used for DAT and PRE.
        pgmx.eval(pgme);
        funz.eval("POS");
        qRPJ.qCall(pgmx.s(), new QData[]
        { funz, svlb, mail, text, dati });
    }

    public void frst_one()
    {
        // Checks that save file nsavf exists in the save-file library from data element 9;
        // X1CHKSAVF returns the result in svok.
        chkLib.eval(datiCopy.get(9).qTrim());
        chkSavf.eval(nsavf);
        pgmx.eval("B£QQDUMMY");
        qRPJ.qCall(pgmx.s(), new QData[0]);
        pgmx.eval("X1CHKSAVF");
        qRPJ.qCall(pgmx.s(), new QData[]
        { chkLib, chkSavf, svok });
        // Entries whose save file check fails are skipped, and the loop moves on to the next
        // entry.
        if (svok.b())
        {
            libo.eval(nlibo);
            savf.eval(nsavf);
            libd.eval(nlibd);
            ltmp.eval(tmpLib);
            // libs is the library holding the save file; ltmp is the library that receives the
            // restore outfile.
            libs.eval(datiCopy.get(9).qTrim());
            pgmx.eval("B£QQDUMMY");
            qRPJ.qCall(pgmx.s(), new QData[0]);
            pgmx.eval("X1TR22");
            qRPJ.qCall(pgmx.s(), new QData[]
            { libo, savf, libd, ltmp, libs }, qRPJ.qIN.get(37));
        }
    }

    public void mailerrsys()
    {
        // Loads data element 7 so that job description 2 and the job queue can fill &&JOBD and
        // &&JOBQ.
        rstdStruct.rstd.eval((QString) datiCopy.get(7));
        // Joins both halves of the SBMJOB template into one command.
        exccmd.eval(new StringBuilder(String.valueOf(cmd.get(3).qTrimr().s()))
                .append(cmd.get(4).qTrimr().s()).toString());
        // Each qReplace swaps the first occurrence of a token found by qScan for a value, using
        // the token length from qBox as the span.
        exccmd.eval(qRPJ.qReplace("ERR.SYS", exccmd.s(), Integer.valueOf(exccmd.qScan("&&FUNZ").i()), Integer.valueOf(qRPJ.qBox("&&FUNZ").qLen().i())));
        // The template holds &&EXIT twice, in PARM and in the JOB name; qScan finds only the
        // first, so this call fills PARM and the repeat below fills JOB(X1TR30_xx).
        exccmd.eval(qRPJ.qReplace(exitCode.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&EXIT").i()), Integer.valueOf(qRPJ.qBox("&&EXIT").qLen().i())));
        // Job number, user and job name from the program status form the third parameter as
        // number/user/name; edit code X leaves the number unedited.
        exccmd.eval(qRPJ.qReplace(qRPJ.qEditc(pgmStatus.qdsjz, "X").qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&QDSJZ").i()),
                Integer.valueOf(qRPJ.qBox("&&QDSJZ").qLen().i())));
        exccmd.eval(qRPJ.qReplace(pgmStatus.qdssu.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&QDSSU").i()), Integer.valueOf(qRPJ.qBox("&&QDSSU").qLen().i())));
        exccmd.eval(qRPJ.qReplace(pgmStatus.qdsjn.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&QDSJN").i()), Integer.valueOf(qRPJ.qBox("&&QDSJN").qLen().i())));
        exccmd.eval(qRPJ.qReplace(fu10.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&10FU").i()), Integer.valueOf(qRPJ.qBox("&&10FU").qLen().i())));
        exccmd.eval(qRPJ.qReplace(me10.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&10ME").i()), Integer.valueOf(qRPJ.qBox("&&10ME").qLen().i())));
        exccmd.eval(qRPJ.qReplace(exitCode.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&EXIT").i()), Integer.valueOf(qRPJ.qBox("&&EXIT").qLen().i())));
        exccmd.eval(qRPJ.qReplace(rstdStruct.rstdJobd2.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&JOBD").i()),
                Integer.valueOf(qRPJ.qBox("&&JOBD").qLen().i())));
        exccmd.eval(qRPJ.qReplace(rstdStruct.rstdJobq.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&JOBQ").i()), Integer.valueOf(qRPJ.qBox("&&JOBQ").qLen().i())));
        // Submits X1TR30 in batch with the job description and job queue taken from data element
        // 7.
        qRPJ.qCall("QCMDEXC", new QData[]
        { exccmd, exclen }, qRPJ.qIN.get(37));
    }

    public void chkrst()
    {
        // Builds the same submit command as mailerrsys, but with function CHK; frst runs it after
        // the restores.
        rstdStruct.rstd.eval((QString) datiCopy.get(7));
        exccmd.eval(new StringBuilder(String.valueOf(cmd.get(3).qTrimr().s()))
                .append(cmd.get(4).qTrimr().s()).toString());
        exccmd.eval(qRPJ.qReplace("CHK", exccmd.s(), Integer.valueOf(exccmd.qScan("&&FUNZ").i()), Integer.valueOf(qRPJ.qBox("&&FUNZ").qLen().i())));
        exccmd.eval(qRPJ.qReplace(exitCode.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&EXIT").i()), Integer.valueOf(qRPJ.qBox("&&EXIT").qLen().i())));
        exccmd.eval(qRPJ.qReplace(qRPJ.qEditc(pgmStatus.qdsjz, "X").qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&QDSJZ").i()),
                Integer.valueOf(qRPJ.qBox("&&QDSJZ").qLen().i())));
        exccmd.eval(qRPJ.qReplace(pgmStatus.qdssu.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&QDSSU").i()), Integer.valueOf(qRPJ.qBox("&&QDSSU").qLen().i())));
        exccmd.eval(qRPJ.qReplace(pgmStatus.qdsjn.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&QDSJN").i()), Integer.valueOf(qRPJ.qBox("&&QDSJN").qLen().i())));
        exccmd.eval(qRPJ.qReplace(fu10.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&10FU").i()), Integer.valueOf(qRPJ.qBox("&&10FU").qLen().i())));
        exccmd.eval(qRPJ.qReplace(me10.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&10ME").i()), Integer.valueOf(qRPJ.qBox("&&10ME").qLen().i())));
        exccmd.eval(qRPJ.qReplace(exitCode.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&EXIT").i()), Integer.valueOf(qRPJ.qBox("&&EXIT").qLen().i())));
        exccmd.eval(qRPJ.qReplace(rstdStruct.rstdJobd2.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&JOBD").i()),
                Integer.valueOf(qRPJ.qBox("&&JOBD").qLen().i())));
        exccmd.eval(qRPJ.qReplace(rstdStruct.rstdJobq.qTrim().s(), exccmd.s(), Integer.valueOf(exccmd.qScan("&&JOBQ").i()), Integer.valueOf(qRPJ.qBox("&&JOBQ").qLen().i())));
        qRPJ.qCall("QCMDEXC", new QData[]
        { exccmd, exclen }, qRPJ.qIN.get(37));
    }

}
