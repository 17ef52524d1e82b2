/*
 * Restores one saved library from a save file into a destination library, replacing its contents.
 * It first calls B£QQU01CL for the destination library and then clears that library. It then
 * restores from the save file into it and appends the restore results to outfile RSTRES0F in the
 * temporary library.
 */
package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1TR22")
public class X1TR22 extends RPJProgram
{
    private static final long serialVersionUID = 1L;

    @Inject
    private RPJProgramSupport qRPJ;
    
    @Inject
    private RPJCommandSupport qCMD;

    @Inject
    private RPJDisplaySupport qDSP;

    public enum TAG
    {FINE}


    @DataDef(length=10)
    private QCharacter libo;

    @DataDef(length=10)
    private QCharacter savf;

    @DataDef(length=10)
    private QCharacter libd;

    @DataDef(length=10)
    private QCharacter ltmp;

    @DataDef(length=10)
    private QCharacter libs;


    @Entry
    public QData[] _params()
    {
        return new QData[]{libo, savf, libd, ltmp, libs};
    }




    @Main
    public void _main()
    {
        qCMD.qExecute(this,"CALL       PGM(B£QQU01CL) PARM(&LIBD 'QSYS' '*LIB' ' ' 'END' ' ')");
        // Clearing first means objects in the destination that are not in the save file do not
        // survive the restore.
        qCMD.qExecute(this,"CLRLIB     LIB(&LIBD)" );
        // ALWOBJDIF(*ALL) and MBROPT(*ALL) let restored objects and members replace differing
        // ones; OUTMBR *ADD appends, so results for every library the caller restores accumulate
        // in one member.
        qCMD.qExecute(this,"RSTLIB     SAVLIB(&LIBO) DEV(*SAVF) SAVF(&LIBS/&SAVF) MBROPT(*ALL) ALWOBJDIF(*ALL) RSTLIB(&LIBD) OUTPUT(*OUTFILE) OUTFILE(&LTMP/RSTRES0F) OUTMBR(*FIRST *ADD)");

        qRPJ.qLabel(TAG.FINE);

    }




}
