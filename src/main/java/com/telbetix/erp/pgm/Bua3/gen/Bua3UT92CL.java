/*
 * B£UT92CL: the address of a host named too long for the caller's field (X1UT08A turns a release host's name longer
 * than 15 characters into its IP address before the transfer): takes the name, gives the address as this machine's
 * resolver finds it; a name that it does not find leaves the address as the caller set it.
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

@Program(name = "B£UT92CL")
public class Bua3UT92CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 256)
	private QCharacter name;
	@DataDef(length = 15)
	private QCharacter address;

	@Entry
	public QData[] _params() {
		return new QData[] { name, address };
	}

	@Main
	public void _main() {
		try {
			// The 256-character name is trimmed on both sides, not only on the right as in B£UT56.
			// A hit overwrites the 15-character address. A miss leaves it untouched and gives no
			// flag, so the caller must preset the address.
			address.eval(InetAddress.getByName(name.s().trim()).getHostAddress());
		} catch (UnknownHostException e) {
			// Not found: the address stays as the caller set it.
		}
	}
}
