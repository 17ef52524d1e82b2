/*
 * Compares this system's network name with the name passed by the caller and sets the reply to 1
 * when they match.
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

@Program(name = "X1TR21")
public class X1TR21 extends RPJProgram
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
    private QCharacter nome;

    @DataDef(length=1)
    private QCharacter risp;

    @DataDef(length=8)
    private QCharacter sysn;


    @Entry
    public QData[] _params()
    {
        return new QData[]{nome, risp};
    }




    @Main
    public void _main()
    {
        // RTVNETA stores the 8-byte system name into sysn through the &SYSN variable.
        qCMD.qExecute(this,"RTVNETA    SYSNAME(&SYSN)");
        if(sysn.eq(nome))
        {
            // On a mismatch risp is left as the caller passed it, so the caller must not preset it
            // to 1.
            risp.movel("1",true);
        }

        qRPJ.qLabel(TAG.FINE);

    }




}
