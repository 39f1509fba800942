#!/usr/bin/env python3
"""Recomputes left-out.tsv: the largest set of source files (src/main/java, stubs/, generated sources) that
kotlinc and javac compile together, the rest listed with the first errors that keep each one out.
Rows whose reason starts with "stands twice" (library copies) are kept as they are; a file that still fails keeps
a reason that starts with "can't compile" (why nothing describes what it needs).
Usage (from the project root): python3 tools/update-left-out.py   (runs `mvn clean process-sources` first)"""
import json, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
KOTLIN = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpaths():
    p = run(['mvn', '-B', '-q', 'clean', 'process-sources', 'dependency:build-classpath',
             '-Dmdep.includeScope=compile', '-Dmdep.outputFile=target/cp.txt'])
    if p.returncode:
        sys.exit(p.stdout[-3000:] + p.stderr[-3000:])
    tool = 'target/kotlin-compiler'
    os.makedirs(tool, exist_ok=True)
    open(tool + '/pom.xml', 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        '<artifactId>kotlin-compiler</artifactId><version>1</version><dependencies><dependency>'
        '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
        '<version>%s</version></dependency></dependencies></project>' % KOTLIN)
    run(['mvn', '-B', '-q', '-f', tool + '/pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=cp.txt'])
    # target/classes holds only the AAR classes and the R classes after `clean process-sources`
    return (open('target/cp.txt').read().strip() + ':' + ROOT + '/target/classes',
            open(tool + '/cp.txt').read().strip())


def sources():
    out = []
    for base in ['src/main/java', 'stubs']:
        for r, _, fs in os.walk(base):
            out += [os.path.join(r, f) for f in fs if f.endswith(('.java', '.kt'))]
    return sorted(out)


def generated(have):
    out = []
    for base in ['target/generated-sources/protobuf', 'target/generated-sources/antlr4']:
        for r, _, fs in os.walk(base):
            for f in fs:
                rel = os.path.relpath(os.path.join(r, f), base)
                if f.endswith('.java') and rel not in have:   # a source file of the same path is built instead
                    out.append(os.path.join(r, f))
    return out


def errors(output, kotlin):
    errs, cur = {}, None
    for line in output.splitlines():
        m = re.match(r'^(\S+\.(?:kt|java)):\d+:\d+: error: (.*)$' if kotlin else r'^(\S+\.java):\d+: error: (.*)$', line)
        if m:
            cur = os.path.relpath(m.group(1), ROOT)
            msg = m.group(2)
            um = re.match(r"unresolved reference '([^']+)'", msg)
            msg = 'missing ' + um.group(1) if um else msg
            if msg != 'cannot find symbol':
                errs.setdefault(cur, []).append(msg)
            else:
                errs.setdefault(cur, [])
            continue
        m = re.match(r'^\s+symbol:\s+(\w+) (.*)$', line)
        if m and cur and not kotlin:
            errs[cur].append('missing %s %s' % (m.group(1), m.group(2)))
            cur = None
    return {f: '; '.join(dict.fromkeys(x[:140] for x in v))[:420] for f, v in errs.items()}


def main():
    cp, ktcp = classpaths()
    rows, why = {}, {}
    if os.path.exists('left-out.tsv'):
        for row in open('left-out.tsv', encoding='utf-8'):
            c = row.rstrip('\n').split('\t')
            if len(c) > 1 and not c[0].startswith('#') and c[1].startswith('stands twice'):
                rows[c[0]] = c[1]
            elif len(c) > 1 and c[1].startswith("can't compile"):
                why[c[0]] = c[1]
    out = {f: r for f, r in rows.items() if os.path.exists(f)}
    work = tempfile.mkdtemp()
    while True:
        files = [f for f in sources() if f not in out]
        files += generated({f[len('src/main/java/'):] for f in files if f.startswith('src/main/java/')})
        kt = os.path.join(work, 'kt')
        shutil.rmtree(kt, ignore_errors=True)
        if any(f.endswith('.kt') for f in files):
            open(work + '/kt.args', 'w').write('\n'.join(
                ['-d', kt, '-cp', cp, '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                 '-Xjvm-default=all-compatibility', '-Xnullability-annotations=@android.annotation:warn'] + files))
            p = run(['java', '-Xmx4g', '-cp', ktcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + work + '/kt.args'])
            e = errors(p.stdout + p.stderr, True)
            crash = re.search(r'While analysing (\S+?\.kt):\d+:\d+: (.{0,120})', p.stdout + p.stderr)
            if p.returncode and not e and crash:   # a compiler crash names the file it fails on
                e = {os.path.relpath(crash.group(1), ROOT): 'kotlinc crashes on it: ' + crash.group(2)}
            if p.returncode and not e:
                sys.exit(p.stdout[-3000:] + p.stderr[-3000:])
            if e:
                out.update({f: 'does not compile yet: ' + r for f, r in e.items()})
                print('kotlinc: %d files left out' % len(e), flush=True)
                continue
        js = os.path.join(work, 'js')
        shutil.rmtree(js, ignore_errors=True)
        open(work + '/javac.args', 'w').write('\n'.join(f for f in files if f.endswith('.java')))
        p = run(['javac', '-J-Xmx4g', '-d', js, '-cp', cp + ':' + kt, '-proc:none', '-Xmaxerrs', '1000000', '-nowarn',
                 '-encoding', 'UTF-8', '--release', '17', '-XDshould-stop.ifError=FLOW', '-implicit:none',
                 '@' + work + '/javac.args'])
        e = errors(p.stdout + p.stderr, False)
        if p.returncode and not e:
            sys.exit(p.stdout[-3000:] + p.stderr[-3000:])
        if not e:
            break
        out.update({f: 'does not compile yet: ' + r for f, r in e.items()})
        print('javac: %d files left out' % len(e), flush=True)
    shutil.rmtree(work, ignore_errors=True)
    out.update({f: r for f, r in why.items() if f in out and out[f].startswith('does not compile yet')})
    with open('left-out.tsv', 'w', encoding='utf-8') as f:
        f.write('# path\treason (files the build leaves out; tools/select-sources.sh reads this list,'
                ' tools/update-left-out.py rewrites it)\n')
        for path in sorted(out):
            f.write(path + '\t' + out[path].replace('\t', ' ') + '\n')
    print('left out %d files; compiled %d' % (len(out), len(sources()) - len(out)))


if __name__ == '__main__':
    main()
