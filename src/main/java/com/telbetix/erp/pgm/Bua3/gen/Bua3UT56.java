/*
 * B£UT56: the IP address of a host name, for TSTG53's FTP (its host field becomes the address): the name passed is
 * looked up as the system resolves it (its hosts table, its name servers); one that does not resolve leaves the
 * address blank and the flag "1".
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£UT56")
public class Bua3UT56 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	private QCharacter name;
	@DataDef(length = 15)
	private QCharacter address;
	@DataDef(length = 1)
	private QCharacter error;

	@Entry
	public QData[] _params() {
		return new QData[] { name, address, error };
	}

	@Main
	public void _main() {
		try {
			// trimR drops the trailing blanks of the 15-character field before the lookup. A
			// dotted IPv4 address fits the 15-character answer.
			address.eval(InetAddress.getByName(name.trimR()).getHostAddress());
			// "0" is set only after a lookup that resolved.
			error.eval("0");
		} catch (UnknownHostException e) {
			// Cleared so that flag "1" never comes back next to an address left from an earlier
			// call.
			address.clear();
			error.eval("1");
		}
	}
}
